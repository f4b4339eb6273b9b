/*
 * Configuration of a BlsClient: its endpoint and default credentials.
 */
package com.baidubce.services.bls;

import com.baidubce.BceClientConfiguration;

public class BlsClientConfiguration extends BceClientConfiguration {
}

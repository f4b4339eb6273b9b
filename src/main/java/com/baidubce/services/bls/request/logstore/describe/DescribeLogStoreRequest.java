/*
 * Request to read one log store.
 */
package com.baidubce.services.bls.request.logstore.describe;

import com.baidubce.services.bls.request.logstore.BaseStoreRequest;

public class DescribeLogStoreRequest extends BaseStoreRequest {
}

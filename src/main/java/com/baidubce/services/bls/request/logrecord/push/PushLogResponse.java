/*
 * Response to writing records.
 */
package com.baidubce.services.bls.request.logrecord.push;

import com.baidubce.model.AbstractBceResponse;

public class PushLogResponse extends AbstractBceResponse {
}

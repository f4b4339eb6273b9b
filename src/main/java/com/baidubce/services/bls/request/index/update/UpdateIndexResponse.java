/*
 * Response to changing an index.
 */
package com.baidubce.services.bls.request.index.update;

import com.baidubce.model.AbstractBceResponse;

public class UpdateIndexResponse extends AbstractBceResponse {
}

/*
 * Response to deleting an index.
 */
package com.baidubce.services.bls.request.index.delete;

import com.baidubce.model.AbstractBceResponse;

public class DeleteIndexResponse extends AbstractBceResponse {
}

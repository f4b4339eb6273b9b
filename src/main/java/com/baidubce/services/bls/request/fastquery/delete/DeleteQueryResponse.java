/*
 * Response to deleting a saved query.
 */
package com.baidubce.services.bls.request.fastquery.delete;

import com.baidubce.model.AbstractBceResponse;

public class DeleteQueryResponse extends AbstractBceResponse {
}

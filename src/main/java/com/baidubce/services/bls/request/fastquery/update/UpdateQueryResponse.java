/*
 * Response to changing a saved query.
 */
package com.baidubce.services.bls.request.fastquery.update;

import com.baidubce.model.AbstractBceResponse;

public class UpdateQueryResponse extends AbstractBceResponse {
}

/*
 * Response to saving a query.
 */
package com.baidubce.services.bls.request.fastquery.create;

import com.baidubce.model.AbstractBceResponse;

public class CreateQueryResponse extends AbstractBceResponse {
}

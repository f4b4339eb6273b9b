/*
 * Response for describing a saved query, which it holds in result.
 */
package com.baidubce.services.bls.request.fastquery.describe;

import com.baidubce.model.AbstractBceResponse;
import com.baidubce.services.bls.request.fastquery.FastQuery;

public class DescribeQueryResponse extends AbstractBceResponse {

    private FastQuery result;

    public FastQuery getResult() {
        return result;
    }
}

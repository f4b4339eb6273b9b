/*
 * Response for describing a log shipper, which it holds in result.
 */
package com.baidubce.services.bls.request.logshipper.describe;

import com.baidubce.model.AbstractBceResponse;
import com.baidubce.services.bls.request.logshipper.LogShipper;

public class DescribeLogShipperResponse extends AbstractBceResponse {

    private LogShipper result;

    public LogShipper getResult() {
        return result;
    }
}

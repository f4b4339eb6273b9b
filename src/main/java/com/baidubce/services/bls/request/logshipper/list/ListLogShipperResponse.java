/*
 * One page of log shippers: the total count, the page asked for and its items in result.
 */
package com.baidubce.services.bls.request.logshipper.list;

import com.baidubce.model.AbstractBceResponse;
import com.baidubce.services.bls.request.logshipper.LogShipper;

import java.util.List;

public class ListLogShipperResponse extends AbstractBceResponse {

    private int totalCount;
    private int pageNo;
    private int pageSize;
    private List<LogShipper> result;

    public int getTotalCount() {
        return totalCount;
    }

    public List<LogShipper> getResult() {
        return result;
    }
}

/*
 * One page of the records of a log shipper: the total count, the page asked for and its items in result.
 */
package com.baidubce.services.bls.request.logshipper.list;

import com.baidubce.model.AbstractBceResponse;

import java.util.List;

public class ListLogShipperRecordResponse extends AbstractBceResponse {

    private int totalCount;
    private int pageNo;
    private int pageSize;
    private List<LogShipperRecord> result;

    public int getTotalCount() {
        return totalCount;
    }

    public List<LogShipperRecord> getResult() {
        return result;
    }
}

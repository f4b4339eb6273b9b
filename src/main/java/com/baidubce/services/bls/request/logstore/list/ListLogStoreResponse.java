/*
 * One page of log stores: the total count, the page asked for and its items in result.
 */
package com.baidubce.services.bls.request.logstore.list;

import com.baidubce.model.AbstractBceResponse;
import com.baidubce.services.bls.request.logstore.LogStore;

import java.util.List;

public class ListLogStoreResponse extends AbstractBceResponse {

    private int totalCount;
    private int pageNo;
    private int pageSize;
    private List<LogStore> result;

    public int getTotalCount() {
        return totalCount;
    }

    public List<LogStore> getResult() {
        return result;
    }
}

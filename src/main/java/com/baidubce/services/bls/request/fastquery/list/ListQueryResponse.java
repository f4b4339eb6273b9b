/*
 * One page of saved queries: the total count, the page asked for and its items in result.
 */
package com.baidubce.services.bls.request.fastquery.list;

import com.baidubce.model.AbstractBceResponse;
import com.baidubce.services.bls.request.fastquery.FastQuery;

import java.util.List;

public class ListQueryResponse extends AbstractBceResponse {

    private int totalCount;
    private int pageNo;
    private int pageSize;
    private List<FastQuery> result;

    public int getTotalCount() {
        return totalCount;
    }

    public List<FastQuery> getResult() {
        return result;
    }
}

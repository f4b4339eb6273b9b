/*
 * One page of log streams of a store: the total count, the page asked for and its items in result.
 */
package com.baidubce.services.bls.request.logstream;

import com.baidubce.model.AbstractBceResponse;

import java.util.List;

public class ListLogStreamResponse extends AbstractBceResponse {

    private int totalCount;
    private int pageNo;
    private int pageSize;
    private List<LogStream> result;

    public int getTotalCount() {
        return totalCount;
    }

    public List<LogStream> getResult() {
        return result;
    }
}

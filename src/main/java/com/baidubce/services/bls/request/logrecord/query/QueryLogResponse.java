/*
 * The records that a query matched.
 */
package com.baidubce.services.bls.request.logrecord.query;

import com.baidubce.model.AbstractBceResponse;
import com.baidubce.services.bls.request.logrecord.LogRecord;

import java.util.List;

public class QueryLogResponse extends AbstractBceResponse {

    /**
     * In the tests a query that matches nothing reads back as an empty list, with size 0.
     */
    private List<LogRecord> result;

    public List<LogRecord> getResult() {
        return result;
    }
}

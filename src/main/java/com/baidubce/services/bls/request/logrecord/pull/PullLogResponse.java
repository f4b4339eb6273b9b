/*
 * Records read from one log stream, and the marker of the next page when there is one.
 */
package com.baidubce.services.bls.request.logrecord.pull;

import com.baidubce.model.AbstractBceResponse;
import com.baidubce.services.bls.request.logrecord.LogRecord;

import java.util.List;

public class PullLogResponse extends AbstractBceResponse {

    private List<LogRecord> result;
    private String nextMarker;

    public List<LogRecord> getResult() {
        return result;
    }

    public String getNextMarker() {
        return nextMarker;
    }
}

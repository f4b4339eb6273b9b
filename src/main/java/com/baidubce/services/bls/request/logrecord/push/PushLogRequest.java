/*
 * Request to write records into one log stream; they travel in the JSON body.
 */
package com.baidubce.services.bls.request.logrecord.push;

import com.baidubce.services.bls.request.logrecord.BaseLogRecordRequest;
import com.baidubce.services.bls.request.logrecord.LogRecord;

import java.util.List;

public class PushLogRequest extends BaseLogRecordRequest {

    private List<LogRecord> logRecords;

    public List<LogRecord> getLogRecords() {
        return logRecords;
    }

    public void setLogRecords(List<LogRecord> logRecords) {
        this.logRecords = logRecords;
    }
}

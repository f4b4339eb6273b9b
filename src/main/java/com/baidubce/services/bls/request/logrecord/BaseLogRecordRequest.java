/*
 * Base of the requests that address one log stream of a log store.
 */
package com.baidubce.services.bls.request.logrecord;

import com.baidubce.services.bls.request.logstore.BaseStoreRequest;

public class BaseLogRecordRequest extends BaseStoreRequest {

    protected String logStreamName;

    public String getLogStreamName() {
        return logStreamName;
    }

    public void setLogStreamName(String logStreamName) {
        this.logStreamName = logStreamName;
    }

    @Override
    public String getPath() {
        return "/logstore/" + this.logStoreName + "/logstream/" + this.logStreamName + "/logrecord";
    }
}

/*
 * Response for describing a log store. It wraps the returned LogStore in result and names the
 * status code for a store that was not found.
 */
package com.baidubce.services.bls.request.logstore.describe;

import com.baidubce.model.AbstractBceResponse;
import com.baidubce.services.bls.request.logstore.LogStore;

public class DescribeLogStoreResponse extends AbstractBceResponse {

    /**
     * 日志存储未找到
     */
    public static final int CODE_ERROR_LOGSTORE_NOT_FOUND = 404;

    private LogStore result;

    public LogStore getResult() {
        return result;
    }

    public void setResult(LogStore result) {
        this.result = result;
    }
}

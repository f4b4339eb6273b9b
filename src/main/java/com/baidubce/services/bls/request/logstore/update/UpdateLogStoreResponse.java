/*
 * Response for a log store update, holding only the status codes for success and for a store that
 * was not found.
 */
package com.baidubce.services.bls.request.logstore.update;

import com.baidubce.model.AbstractBceResponse;

public class UpdateLogStoreResponse extends AbstractBceResponse {

    public static final int CODE_OK = 204;

    /**
     * 日志存储未找到
     */
    public static final int CODE_ERROR_LOGSTORE_NOT_FOUND = 404;
}

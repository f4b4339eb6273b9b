/*
 * Response for deleting a log store. It carries no fields, only the status codes for success and
 * for a missing store.
 */
package com.baidubce.services.bls.request.logstore.delete;

import com.baidubce.model.AbstractBceResponse;

public class DeleteLogStoreResponse extends AbstractBceResponse {

    /**
     * 成功，无响应体
     */
    public static final int CODE_OK = 204;

    /**
     * 日志存储未找到
     */
    public static final int CODE_ERROR_LOGSTORE_NOT_FOUND = 404;

}

/*
 * Response for log store creation. It has no body fields, only the status codes that mark success
 * and the two known failures.
 */
package com.baidubce.services.bls.request.logstore.create;

import com.baidubce.model.AbstractBceResponse;

public class CreateLogStoreResponse extends AbstractBceResponse {

    public static final int CODE_OK = 201;

    /**
     * 超出资源数目上限
     */
    public static final int CODE_ERROR_RESOURCE_OVERFLOW = 403;

    /**
     * 日志存储已存在
     */
    public static final int CODE_ERROR_LOGSTORE_EXIST = 409;


}

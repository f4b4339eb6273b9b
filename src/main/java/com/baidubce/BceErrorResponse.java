/*
 * The JSON body of a service error, as JsonUtils.loadError reads it.
 */
package com.baidubce;

/**
 * BceErrorResponseHandler turns code, message and requestId into the errorCode, message and
 * requestId of the BceServiceException it throws.
 */
public class BceErrorResponse {

    private String code;
    private String message;
    private String requestId;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}

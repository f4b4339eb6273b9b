/*
 * Base of every response: the HTTP status code and the request ID of the reply.
 */
package com.baidubce.model;

public abstract class AbstractBceResponse {

    private transient int statusCode;
    private transient String requestId;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}

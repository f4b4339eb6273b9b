/*
 * An error answered by the service: its error code, message, request ID and HTTP status.
 */
package com.baidubce;

public class BceServiceException extends BceClientException {

    private final String errorCode;
    private final String requestId;
    private final int statusCode;

    public BceServiceException(String message, String errorCode, String requestId, int statusCode) {
        super(message);
        this.errorCode = errorCode;
        this.requestId = requestId;
        this.statusCode = statusCode;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getRequestId() {
        return requestId;
    }

    public int getStatusCode() {
        return statusCode;
    }
}

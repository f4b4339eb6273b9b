/*
 * Turns a reply outside 2xx into a BceServiceException, read from its JSON body when there is one.
 */
package com.baidubce.http.handler;

import com.baidubce.BceErrorResponse;
import com.baidubce.BceServiceException;
import com.baidubce.model.AbstractBceResponse;
import com.baidubce.util.JsonUtils;

import java.io.InputStream;
import java.net.HttpURLConnection;

public class BceErrorResponseHandler implements HttpResponseHandler {

    @Override
    public boolean handle(HttpURLConnection connection, AbstractBceResponse response) throws Exception {
        // Integer division treats any 2xx code as success, so 204 / 100 = 2 passes on, while 304 /
        // 100 = 3 is thrown as an error.
        int status = connection.getResponseCode();
        if (status / 100 == 2) {
            return false;
        }
        // There may be no error body, and loadError may return null; either way the exception
        // carries only "HTTP status <code>", with null code and request ID.
        InputStream errorStream = connection.getErrorStream();
        BceErrorResponse error = errorStream == null ? null : JsonUtils.loadError(errorStream);
        if (error == null) {
            throw new BceServiceException("HTTP status " + status, null, null, status);
        }
        // This handler never returns true: it returns false on success and otherwise throws.
        throw new BceServiceException(error.getMessage(), error.getCode(), error.getRequestId(), status);
    }
}

/*
 * Copies the HTTP status code and the request ID header into the response.
 */
package com.baidubce.http.handler;

import com.baidubce.model.AbstractBceResponse;

import java.net.HttpURLConnection;

public class BceMetadataResponseHandler implements HttpResponseHandler {

    @Override
    public boolean handle(HttpURLConnection connection, AbstractBceResponse response) throws Exception {
        response.setStatusCode(connection.getResponseCode());
        response.setRequestId(connection.getHeaderField("x-bce-request-id"));
        return false;
    }
}

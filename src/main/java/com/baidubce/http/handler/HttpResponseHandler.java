/*
 * One step of a client's reply handling. Returning true ends the chain.
 */
package com.baidubce.http.handler;

import com.baidubce.model.AbstractBceResponse;

import java.net.HttpURLConnection;

public interface HttpResponseHandler {
    boolean handle(HttpURLConnection connection, AbstractBceResponse response) throws Exception;
}

/*
 * Fills the response's fields from a JSON reply body; an empty body leaves them as they are.
 */
package com.baidubce.services.bls;

import com.baidubce.http.handler.HttpResponseHandler;
import com.baidubce.model.AbstractBceResponse;
import com.google.gson.InstanceCreator;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;

public class BceBlsJsonResponseHandler implements HttpResponseHandler {

    @Override
    public boolean handle(HttpURLConnection connection, AbstractBceResponse response) throws Exception {
        String body;
        try (InputStream in = connection.getInputStream()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        if (!body.trim().isEmpty()) {
            // The InstanceCreator hands Gson the existing response, so the JSON is parsed into
            // that object; its transient status and request ID, and any fields absent from the
            // JSON, keep their values.
            JsonTool.getInstance().newBuilder()
                    .registerTypeAdapter(response.getClass(), (InstanceCreator<AbstractBceResponse>) type -> response)
                    .create().fromJson(body, response.getClass());
        }
        // Always returns true, so no handler after this one runs.
        return true;
    }
}

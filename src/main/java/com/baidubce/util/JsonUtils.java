/*
 * Reads a whole error body from a stream and parses it as a JSON object into a BceErrorResponse
 * with its code, message and request ID.
 */
package com.baidubce.util;

import com.baidubce.BceErrorResponse;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
    public static BceErrorResponse loadError(InputStream inputStream) throws IOException, JSONException {
        BceErrorResponse errorResponse = new BceErrorResponse();
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        String body = "";
        String line;
        // Lines are joined without their line breaks, which JSON parsing tolerates because breaks
        // can only be whitespace between tokens.
        while ((line = reader.readLine()) != null) {
            body += line;
        }
        // An empty body yields null instead of an error object, so callers must check for null.
        if (body.isEmpty()) {
            return null;
        }
        JSONObject resultObject = new JSONObject(body);
        // getString throws JSONException if any of the three keys is missing.
        errorResponse.setCode(resultObject.getString("code"));
        errorResponse.setMessage(resultObject.getString("message"));
        errorResponse.setRequestId(resultObject.getString("requestId"));
        return errorResponse;
    }
}

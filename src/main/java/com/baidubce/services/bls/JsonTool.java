/*
 * The one Gson instance that writes request bodies and reads reply bodies.
 */
package com.baidubce.services.bls;

import com.google.gson.Gson;

public class JsonTool {

    private static final Gson GSON = new Gson();

    public static Gson getInstance() {
        return GSON;
    }
}

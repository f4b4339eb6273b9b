/*
 * URI and encoding helpers of the HTTP layer.
 */
package com.baidubce.util;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLEncoder;
import java.util.Map;
import java.util.TreeMap;

public class HttpUtils {

    /**
     * Appends path segments to a base URI, with one slash between each.
     */
    public static URI appendUri(URI baseUri, String... pathComponents) {
        StringBuilder builder = new StringBuilder(baseUri.toString().replaceAll("/+$", ""));
        for (String component : pathComponents) {
            builder.append('/').append(component.replaceAll("^/+", ""));
        }
        return URI.create(builder.toString());
    }

    /**
     * Percent-encodes a string: every byte but letters, digits and "-._~".
     */
    private static String normalize(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8").replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The query parameters sorted by name and encoded, as both sent and signed.
     */
    public static String getCanonicalQueryString(Map<String, String> parameters) {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<>(parameters).entrySet()) {
            builder.append(builder.length() == 0 ? "" : "&").append(normalize(entry.getKey())).append('=').append(normalize(entry.getValue()));
        }
        return builder.toString();
    }
}

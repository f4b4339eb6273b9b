/*
 * One HTTP request as a client builds it: method, URI, query parameters, headers, body and the
 * credentials that sign it.
 */
package com.baidubce.internal;

import com.baidubce.auth.BceCredentials;
import com.baidubce.http.HttpMethodName;

import java.net.URI;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class InternalRequest<T> {

    private final HttpMethodName httpMethod;
    private final URI uri;
    /**
     * Kept as a HashMap and replaceable as a whole; order does not matter, since AbstractBceClient
     * builds the canonical query string from it.
     */
    private Map<String, String> parameters = new HashMap<>();
    /**
     * A LinkedHashMap, so headers are set on the connection in insertion order; adding an existing
     * name replaces its value but keeps its first position.
     */
    private final Map<String, String> headers = new LinkedHashMap<>();
    /**
     * Null means no body is sent; when present, AbstractBceClient resets it before writing.
     */
    private RestartableInputStream content;
    /**
     * When null, AbstractBceClient signs with the configuration's credentials instead.
     */
    private BceCredentials credentials;

    /**
     * The URI must be absolute, since AbstractBceClient builds a URL from its text, and a
     * malformed URL becomes a BceClientException.
     */
    public InternalRequest(HttpMethodName httpMethod, URI uri) {
        this.httpMethod = httpMethod;
        this.uri = uri;
    }

    public HttpMethodName getHttpMethod() {
        return httpMethod;
    }

    public URI getUri() {
        return uri;
    }

    public Map<String, String> getParameters() {
        return parameters;
    }

    public void setParameters(Map<String, String> parameters) {
        this.parameters = parameters;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    public RestartableInputStream getContent() {
        return content;
    }

    public void setContent(RestartableInputStream content) {
        this.content = content;
    }

    public BceCredentials getCredentials() {
        return credentials;
    }

    public void setCredentials(BceCredentials credentials) {
        this.credentials = credentials;
    }
}

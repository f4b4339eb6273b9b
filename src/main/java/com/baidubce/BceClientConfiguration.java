/*
 * Settings shared by every client: the service endpoint and the default credentials.
 */
package com.baidubce;

import com.baidubce.auth.BceCredentials;

public class BceClientConfiguration {

    private String endpoint;
    private BceCredentials credentials;

    public String getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public BceCredentials getCredentials() {
        return credentials;
    }

    public void setCredentials(BceCredentials credentials) {
        this.credentials = credentials;
    }
}

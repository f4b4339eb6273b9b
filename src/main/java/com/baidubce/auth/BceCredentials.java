/*
 * An access key ID and its secret key, used to sign requests.
 */
package com.baidubce.auth;

public class BceCredentials {

    private final String accessKeyId;
    private final String secretKey;

    public BceCredentials(String accessKeyId, String secretKey) {
        this.accessKeyId = accessKeyId;
        this.secretKey = secretKey;
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getSecretKey() {
        return secretKey;
    }
}

/*
 * Base of every request: the credentials that sign it, kept out of the JSON body.
 */
package com.baidubce.model;

import com.baidubce.auth.BceCredentials;

public abstract class AbstractBceRequest {

    private transient BceCredentials requestCredentials;

    public BceCredentials getRequestCredentials() {
        return requestCredentials;
    }

    public void setRequestCredentials(BceCredentials requestCredentials) {
        this.requestCredentials = requestCredentials;
    }

    public abstract AbstractBceRequest withRequestCredentials(BceCredentials credentials);
}

/*
 * Base request for log store calls: it holds the store name and credentials, and builds the
 * resource path from that name.
 */
package com.baidubce.services.bls.request.logstore;

import android.text.TextUtils;

import com.baidubce.auth.BceCredentials;
import com.baidubce.model.AbstractBceRequest;

public class BaseStoreRequest extends AbstractBceRequest {

    protected String logStoreName;

    public String getLogStoreName() {
        return logStoreName;
    }

    public void setLogStoreName(String logStoreName) {
        this.logStoreName = logStoreName;
    }

    @Override
    public BaseStoreRequest withRequestCredentials(BceCredentials credentials) {
        // Returns this, so setting credentials can be chained with building the request.
        this.setRequestCredentials(credentials);
        return this;
    }

    public String getPath() {
        // A null or empty name gives "/logstore"; the name "app" gives "/logstore/app".
        return "/logstore" + (TextUtils.isEmpty(this.logStoreName) ? "" : "/" + this.logStoreName);
    }
}

/*
 * Request to create a log store with a name and a retention in days.
 */
package com.baidubce.services.bls.request.logstore.create;

import com.baidubce.services.bls.request.logstore.BaseStoreRequest;

public class CreateLogStoreRequest extends BaseStoreRequest {

    private int retention;

    public int getRetention() {
        return retention;
    }

    public void setRetention(int retention) {
        this.retention = retention;
    }
}

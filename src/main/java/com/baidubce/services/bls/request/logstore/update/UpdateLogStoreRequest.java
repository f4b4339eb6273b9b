/*
 * Request to change the retention of a log store.
 */
package com.baidubce.services.bls.request.logstore.update;

import com.baidubce.services.bls.request.logstore.BaseStoreRequest;

public class UpdateLogStoreRequest extends BaseStoreRequest {

    private int retention;

    public int getRetention() {
        return retention;
    }

    public void setRetention(int retention) {
        this.retention = retention;
    }
}

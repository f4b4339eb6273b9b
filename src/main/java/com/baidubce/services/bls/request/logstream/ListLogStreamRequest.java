/*
 * Lists the log streams inside one log store. It reuses the paging and sort fields of the log
 * store list request but uses a store-specific path.
 */
package com.baidubce.services.bls.request.logstream;

import com.baidubce.auth.BceCredentials;
import com.baidubce.services.bls.request.logstore.list.ListLogStoreRequest;

public class ListLogStreamRequest extends ListLogStoreRequest {

    public ListLogStreamRequest(String logStoreName) {
        setLogStoreName(logStoreName);
    }

    @Override
    public ListLogStreamRequest withRequestCredentials(BceCredentials credentials) {
        this.setRequestCredentials(credentials);
        return this;
    }

    @Override
    public String getPath() {
        // For the store "app", the path is "/logstore/app/logstream".
        return "/logstore" + "/" + this.logStoreName +  "/logstream";
    }
}

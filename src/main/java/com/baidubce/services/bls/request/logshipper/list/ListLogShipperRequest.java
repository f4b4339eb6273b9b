/*
 * Lists log shippers, with the paging, name pattern and sort fields of the log store list.
 */
package com.baidubce.services.bls.request.logshipper.list;

import com.baidubce.services.bls.request.logstore.list.ListLogStoreRequest;

public class ListLogShipperRequest extends ListLogStoreRequest {

    @Override
    public String getPath() {
        return "/logshipper";
    }
}

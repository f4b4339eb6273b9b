/*
 * Lists saved queries, with the paging, name pattern and sort fields of the log store list.
 */
package com.baidubce.services.bls.request.fastquery.list;

import com.baidubce.services.bls.request.logstore.list.ListLogStoreRequest;

public class ListQueryRequest extends ListLogStoreRequest {

    @Override
    public String getPath() {
        return "/fastquery";
    }
}

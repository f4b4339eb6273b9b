/*
 * Request to read the index of a log store.
 */
package com.baidubce.services.bls.request.index.describe;

import com.baidubce.services.bls.request.logstore.BaseStoreRequest;

public class DescribeIndexRequest extends BaseStoreRequest {

    @Override
    public String getPath() {
        return "/logstore/" + this.logStoreName + "/index";
    }
}

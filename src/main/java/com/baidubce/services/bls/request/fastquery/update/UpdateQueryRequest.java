/*
 * Request to change a saved query; it carries the same fields as the one that created it.
 */
package com.baidubce.services.bls.request.fastquery.update;

import com.baidubce.services.bls.request.fastquery.create.CreateQueryRequest;

public class UpdateQueryRequest extends CreateQueryRequest {

    @Override
    public String getPath() {
        return "/fastquery/" + this.fastQueryName;
    }
}

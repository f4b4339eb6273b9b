/*
 * Request to read one saved query by its name.
 */
package com.baidubce.services.bls.request.fastquery.describe;

import com.baidubce.auth.BceCredentials;
import com.baidubce.model.AbstractBceRequest;

public class DescribeQueryRequest extends AbstractBceRequest {

    private String fastQueryName;

    public String getFastQueryName() {
        return fastQueryName;
    }

    public void setFastQueryName(String fastQueryName) {
        this.fastQueryName = fastQueryName;
    }

    /**
     * Returns this, with its own type, so the call can be chained onto the request.
     */
    @Override
    public DescribeQueryRequest withRequestCredentials(BceCredentials credentials) {
        this.setRequestCredentials(credentials);
        return this;
    }

    /**
     * The name is appended as given, so "q1" gives "/fastquery/q1"; if the name was never set, the
     * text "null" is appended.
     */
    public String getPath() {
        return "/fastquery/" + this.fastQueryName;
    }
}

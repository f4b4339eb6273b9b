/*
 * Request to save a query on a log store under a name.
 */
package com.baidubce.services.bls.request.fastquery.create;

import com.baidubce.services.bls.request.logstore.BaseStoreRequest;

public class CreateQueryRequest extends BaseStoreRequest {

    /**
     * Protected so that UpdateQueryRequest.getPath can put the name into its own path.
     */
    protected String fastQueryName;
    private String query;
    private String description;

    public String getFastQueryName() {
        return fastQueryName;
    }

    public void setFastQueryName(String fastQueryName) {
        this.fastQueryName = fastQueryName;
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Fixed, unlike the update path, so creating with an unset name still yields "/fastquery".
     */
    @Override
    public String getPath() {
        return "/fastquery";
    }
}

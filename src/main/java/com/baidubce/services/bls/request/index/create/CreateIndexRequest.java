/*
 * Request to create the index of a log store: full-text on or off, and the indexed fields by name
 * with their types.
 */
package com.baidubce.services.bls.request.index.create;

import com.baidubce.services.bls.request.index.describe.DescribeIndexRequest;

import java.util.Map;

public class CreateIndexRequest extends DescribeIndexRequest {

    private boolean fulltext;
    private Map<String, String> fields;

    public boolean isFulltext() {
        return fulltext;
    }

    public void setFulltext(boolean fulltext) {
        this.fulltext = fulltext;
    }

    public Map<String, String> getFields() {
        return fields;
    }

    public void setFields(Map<String, String> fields) {
        this.fields = fields;
    }
}

/*
 * The index settings of a log store: full-text on or off, and the indexed fields with their types.
 */
package com.baidubce.services.bls.request.index.describe;

import com.baidubce.model.AbstractBceResponse;

import java.util.Map;

public class DescribeIndexResponse extends AbstractBceResponse {

    private boolean fulltext;
    private Map<String, String> fields;

    public boolean isFulltext() {
        return fulltext;
    }

    public Map<String, String> getFields() {
        return fields;
    }
}

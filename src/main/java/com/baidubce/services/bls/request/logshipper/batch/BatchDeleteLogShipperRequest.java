/*
 * Request to delete several log shippers by their IDs, sent in the JSON body.
 */
package com.baidubce.services.bls.request.logshipper.batch;

import com.baidubce.auth.BceCredentials;
import com.baidubce.model.AbstractBceRequest;

import java.util.List;

/**
 * Extends AbstractBceRequest directly rather than LogShipperInfo, since it carries a list of IDs
 * instead of a single one.
 */
public class BatchDeleteLogShipperRequest extends AbstractBceRequest {

    /**
     * The tests show a request with this left null is refused with NullPointerException before
     * sending.
     */
    private List<String> logShipperIDs;

    public List<String> getLogShipperIDs() {
        return logShipperIDs;
    }

    public void setLogShipperIDs(List<String> logShipperIDs) {
        this.logShipperIDs = logShipperIDs;
    }

    @Override
    public BatchDeleteLogShipperRequest withRequestCredentials(BceCredentials credentials) {
        this.setRequestCredentials(credentials);
        return this;
    }

    /**
     * The path is fixed and names no shipper; all the IDs go in the body.
     */
    public String getPath() {
        return "/logshipper/batch";
    }
}

/*
 * Request to set the status of several log shippers by their IDs.
 */
package com.baidubce.services.bls.request.logshipper.batch;

import com.baidubce.auth.BceCredentials;
import com.baidubce.model.AbstractBceRequest;

import java.util.List;

/**
 * Has the same shape as the batch delete plus a target status; its fixed path names no shipper.
 */
public class BatchSetLogShipperStatusRequest extends AbstractBceRequest {

    private List<String> logShipperIDs;
    /**
     * Free text such as "Stopped", applied to every listed ID; the record history of each shipper
     * then ends with it.
     */
    private String desiredStatus;

    public List<String> getLogShipperIDs() {
        return logShipperIDs;
    }

    public void setLogShipperIDs(List<String> logShipperIDs) {
        this.logShipperIDs = logShipperIDs;
    }

    public String getDesiredStatus() {
        return desiredStatus;
    }

    public void setDesiredStatus(String desiredStatus) {
        this.desiredStatus = desiredStatus;
    }

    @Override
    public BatchSetLogShipperStatusRequest withRequestCredentials(BceCredentials credentials) {
        this.setRequestCredentials(credentials);
        return this;
    }

    /**
     * The path is fixed, so the IDs and the status both go in the body.
     */
    public String getPath() {
        return "/logshipper/batch/status";
    }
}

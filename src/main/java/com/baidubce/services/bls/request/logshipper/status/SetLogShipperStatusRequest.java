/*
 * Request to set the status of one log shipper, such as Running or Paused.
 */
package com.baidubce.services.bls.request.logshipper.status;

import com.baidubce.services.bls.request.logshipper.LogShipperInfo;

public class SetLogShipperStatusRequest extends LogShipperInfo {

    private String desiredStatus;

    public String getDesiredStatus() {
        return desiredStatus;
    }

    public void setDesiredStatus(String desiredStatus) {
        this.desiredStatus = desiredStatus;
    }

    @Override
    public String getPath() {
        return super.getPath() + "/status";
    }
}

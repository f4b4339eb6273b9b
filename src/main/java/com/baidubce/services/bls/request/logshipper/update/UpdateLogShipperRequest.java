/*
 * Builds an update request for a log shipper by copying the ID, name and destination config from
 * an existing LogShipper into the inherited LogShipperInfo fields.
 */
package com.baidubce.services.bls.request.logshipper.update;

import com.baidubce.services.bls.request.logshipper.LogShipper;
import com.baidubce.services.bls.request.logshipper.LogShipperInfo;

public class UpdateLogShipperRequest extends LogShipperInfo {

    public UpdateLogShipperRequest(LogShipper logShipper) {
        this.setLogShipperID(logShipper.getLogShipperID());
        this.setLogShipperName(logShipper.getLogShipperName());
        this.setDestConfig(logShipper.getDestConfig());
    }

}

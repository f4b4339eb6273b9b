/*
 * Request to create a log shipper that sends the records of one log store to a destination.
 */
package com.baidubce.services.bls.request.logshipper.create;

import com.baidubce.services.bls.request.logshipper.LogShipperInfo;

public class CreateLogShipperRequest extends LogShipperInfo {

    private String logStoreName;

    public String getLogStoreName() {
        return logStoreName;
    }

    public void setLogStoreName(String logStoreName) {
        this.logStoreName = logStoreName;
    }
}

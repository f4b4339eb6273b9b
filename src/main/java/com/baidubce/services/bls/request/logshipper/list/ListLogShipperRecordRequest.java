/*
 * Lists the records of one log shipper, a page at a time.
 */
package com.baidubce.services.bls.request.logshipper.list;

import com.baidubce.services.bls.request.logstore.list.ListLogStoreRequest;

public class ListLogShipperRecordRequest extends ListLogStoreRequest {

    private String logShipperID;

    public String getLogShipperID() {
        return logShipperID;
    }

    public void setLogShipperID(String logShipperID) {
        this.logShipperID = logShipperID;
    }

    @Override
    public String getPath() {
        return "/logshipper/" + this.logShipperID + "/record";
    }
}

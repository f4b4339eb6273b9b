/*
 * Response to creating a log shipper: the ID the service gave it.
 */
package com.baidubce.services.bls.request.logshipper.create;

import com.baidubce.model.AbstractBceResponse;

public class CreateLogShipperResponse extends AbstractBceResponse {

    private String logShipperID;

    public String getLogShipperID() {
        return logShipperID;
    }
}

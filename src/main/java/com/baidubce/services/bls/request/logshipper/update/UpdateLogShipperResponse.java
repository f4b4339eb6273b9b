/*
 * Response for a log shipper update, where status 200 marks success.
 */
package com.baidubce.services.bls.request.logshipper.update;

import com.baidubce.model.AbstractBceResponse;

public class UpdateLogShipperResponse extends AbstractBceResponse {

    public static final int CODE_OK = 200;

}

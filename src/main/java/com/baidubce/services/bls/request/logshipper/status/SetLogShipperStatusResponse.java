/*
 * Response to setting the status of a log shipper.
 */
package com.baidubce.services.bls.request.logshipper.status;

import com.baidubce.model.AbstractBceResponse;

public class SetLogShipperStatusResponse extends AbstractBceResponse {
}

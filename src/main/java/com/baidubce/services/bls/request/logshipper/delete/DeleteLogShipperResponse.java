/*
 * Response to deleting a log shipper.
 */
package com.baidubce.services.bls.request.logshipper.delete;

import com.baidubce.model.AbstractBceResponse;

public class DeleteLogShipperResponse extends AbstractBceResponse {
}

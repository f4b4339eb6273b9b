/*
 * Response to setting the status of several log shippers.
 */
package com.baidubce.services.bls.request.logshipper.batch;

import com.baidubce.model.AbstractBceResponse;

public class BatchSetLogShipperStatusResponse extends AbstractBceResponse {
}

/*
 * Response to deleting several log shippers.
 */
package com.baidubce.services.bls.request.logshipper.batch;

import com.baidubce.model.AbstractBceResponse;

public class BatchDeleteLogShipperResponse extends AbstractBceResponse {
}

/*
 * Request to delete one log shipper by its ID.
 */
package com.baidubce.services.bls.request.logshipper.delete;

import com.baidubce.services.bls.request.logshipper.LogShipperInfo;

public class DeleteLogShipperRequest extends LogShipperInfo {
}

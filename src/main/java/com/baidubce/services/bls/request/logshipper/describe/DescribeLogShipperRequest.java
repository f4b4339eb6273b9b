/*
 * Request to read one log shipper by its ID.
 */
package com.baidubce.services.bls.request.logshipper.describe;

import com.baidubce.services.bls.request.logshipper.LogShipperInfo;

public class DescribeLogShipperRequest extends LogShipperInfo {
}

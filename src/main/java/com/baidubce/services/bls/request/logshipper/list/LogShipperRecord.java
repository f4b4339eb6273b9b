/*
 * One record of a log shipper: a status it took and when.
 */
package com.baidubce.services.bls.request.logshipper.list;

public class LogShipperRecord {

    private String status;
    private String dateTime;

    public String getStatus() {
        return status;
    }

    public String getDateTime() {
        return dateTime;
    }

    @Override
    public String toString() {
        return "LogShipperRecord{status='" + status + "', dateTime='" + dateTime + "'}";
    }
}

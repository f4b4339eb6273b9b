/*
 * A log shipper as the service describes and lists it.
 */
package com.baidubce.services.bls.request.logshipper;

import java.util.Map;

/**
 * Read-only view of a shipper: there are getters only, so the values come from the parsed
 * response. The same type serves describe results and list items.
 */
public class LogShipper {

    private String logShipperID;
    private String logShipperName;
    private String logStoreName;
    private String status;
    /**
     * Destination settings as key-value pairs, for example "bucket" to "logs".
     */
    private Map<String, String> destConfig;

    public String getLogShipperID() {
        return logShipperID;
    }

    public String getLogShipperName() {
        return logShipperName;
    }

    public String getLogStoreName() {
        return logStoreName;
    }

    public String getStatus() {
        return status;
    }

    public Map<String, String> getDestConfig() {
        return destConfig;
    }

    /**
     * destConfig is printed through Map.toString, so every key and value appears in the output.
     */
    @Override
    public String toString() {
        return "LogShipper{logShipperID='" + logShipperID + "', logShipperName='" + logShipperName
                + "', logStoreName='" + logStoreName + "', status='" + status + "', destConfig=" + destConfig + '}';
    }
}

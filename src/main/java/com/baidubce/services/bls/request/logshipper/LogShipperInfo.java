/*
 * The fields of a log shipper that a caller sets, and the path of the shipper they name.
 */
package com.baidubce.services.bls.request.logshipper;

import android.text.TextUtils;

import com.baidubce.auth.BceCredentials;
import com.baidubce.model.AbstractBceRequest;

import java.util.Map;

/**
 * Base of the requests that target one shipper: it holds the fields a caller sets and derives the
 * path from the ID.
 */
public class LogShipperInfo extends AbstractBceRequest {

    /**
     * Left null or empty for create, where the path must name the collection; the other
     * single-shipper requests set it to pick their shipper.
     */
    protected String logShipperID;
    private String logShipperName;
    private Map<String, String> destConfig;

    public String getLogShipperID() {
        return logShipperID;
    }

    public void setLogShipperID(String logShipperID) {
        this.logShipperID = logShipperID;
    }

    public String getLogShipperName() {
        return logShipperName;
    }

    public void setLogShipperName(String logShipperName) {
        this.logShipperName = logShipperName;
    }

    public Map<String, String> getDestConfig() {
        return destConfig;
    }

    public void setDestConfig(Map<String, String> destConfig) {
        this.destConfig = destConfig;
    }

    /**
     * The covariant return allows chaining, but it yields LogShipperInfo, not the subclass type.
     */
    @Override
    public LogShipperInfo withRequestCredentials(BceCredentials credentials) {
        this.setRequestCredentials(credentials);
        return this;
    }

    /**
     * An empty or null ID gives "/logshipper", and "abc" gives "/logshipper/abc";
     * SetLogShipperStatusRequest appends "/status" to this.
     */
    public String getPath() {
        return "/logshipper" + (TextUtils.isEmpty(this.logShipperID) ? "" : "/" + this.logShipperID);
    }
}

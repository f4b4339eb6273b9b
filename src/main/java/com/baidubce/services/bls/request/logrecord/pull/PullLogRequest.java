/*
 * Request to read the records of one log stream in a time range, a page at a time from marker.
 */
package com.baidubce.services.bls.request.logrecord.pull;

import android.text.TextUtils;

import com.baidubce.services.bls.request.logrecord.BaseLogRecordRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * The store and stream come from the base class path; the paging and time-range values travel as
 * query parameters built by convertRequestToMap.
 */
public class PullLogRequest extends BaseLogRecordRequest {

    private String startDateTime;
    private String endDateTime;
    /**
     * A limit of zero or less is left out of the query, so the int default of 0 sends no limit at
     * all.
     */
    private int limit;
    /**
     * Set this from the nextMarker of the previous PullLogResponse to get the next page; leave it
     * empty for the first page.
     */
    private String marker;

    public String getStartDateTime() {
        return startDateTime;
    }

    public void setStartDateTime(String startDateTime) {
        this.startDateTime = startDateTime;
    }

    public String getEndDateTime() {
        return endDateTime;
    }

    public void setEndDateTime(String endDateTime) {
        this.endDateTime = endDateTime;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public String getMarker() {
        return marker;
    }

    public void setMarker(String marker) {
        this.marker = marker;
    }

    /**
     * Each value is added only when set, and TextUtils.isEmpty treats null and "" alike. For
     * example, a start time, no end time, limit 1 and no marker give a map with just startDateTime
     * and limit "1".
     */
    public static Map<String, String> convertRequestToMap(PullLogRequest request) {
        Map<String, String> paramsMap = new HashMap<>();
        if (!TextUtils.isEmpty(request.getStartDateTime())) {
            paramsMap.put("startDateTime", request.getStartDateTime());
        }
        if (!TextUtils.isEmpty(request.getEndDateTime())) {
            paramsMap.put("endDateTime", request.getEndDateTime());
        }
        if (request.getLimit() > 0) {
            paramsMap.put("limit", String.valueOf(request.getLimit()));
        }
        if (!TextUtils.isEmpty(request.getMarker())) {
            paramsMap.put("marker", request.getMarker());
        }
        return paramsMap;
    }
}

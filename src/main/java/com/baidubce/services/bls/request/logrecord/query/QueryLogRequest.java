/*
 * Request to query the records of a log store, or of one of its streams, in a time range.
 */
package com.baidubce.services.bls.request.logrecord.query;

import android.text.TextUtils;

import com.baidubce.services.bls.request.logrecord.BaseLogRecordRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Queries target the store; the stream name inherited from the base class narrows the results as a
 * query parameter instead of going into the path.
 */
public class QueryLogRequest extends BaseLogRecordRequest {

    private String sql;
    private String startDateTime;
    private String endDateTime;

    public String getSql() {
        return sql;
    }

    public void setSql(String sql) {
        this.sql = sql;
    }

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

    /**
     * Overrides the base path to drop the logstream segment, so with no stream name set the query
     * covers every stream of the store.
     */
    @Override
    public String getPath() {
        return "/logstore/" + this.logStoreName + "/logrecord";
    }

    /**
     * Unlike the pull map, query and both times are always put, even when null or empty, and the
     * map does no checks of its own. Only logStreamName is optional: with stream "b" the map has
     * four keys, and without it three.
     */
    public static Map<String, String> convertRequestToMap(QueryLogRequest request) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("query", request.getSql());
        paramsMap.put("startDateTime", request.getStartDateTime());
        paramsMap.put("endDateTime", request.getEndDateTime());
        if (!TextUtils.isEmpty(request.getLogStreamName())) {
            paramsMap.put("logStreamName", request.getLogStreamName());
        }
        return paramsMap;
    }
}

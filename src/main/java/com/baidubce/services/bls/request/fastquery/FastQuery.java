/*
 * A saved query on a log store, as the service describes and lists it.
 */
package com.baidubce.services.bls.request.fastquery;

/**
 * There are no setters, so these fields are filled only when Gson parses a reply into it.
 */
public class FastQuery {

    private String fastQueryName;
    private String logStoreName;
    private String query;
    private String description;

    public String getFastQueryName() {
        return fastQueryName;
    }

    public String getLogStoreName() {
        return logStoreName;
    }

    public String getQuery() {
        return query;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Used when a describe or list result is printed; an unset field prints as 'null'.
     */
    @Override
    public String toString() {
        return "FastQuery{fastQueryName='" + fastQueryName + "', logStoreName='" + logStoreName
                + "', query='" + query + "', description='" + description + "'}";
    }
}

/*
 * Data holder for one log stream entry, which keeps its creation time as a raw string and the name
 * of the log store it belongs to.
 */
package com.baidubce.services.bls.request.logstream;

public class LogStream {
    private String creationDateTime;
    private String logStoreName;

    public String getCreationDateTime() {
        return creationDateTime;
    }

    public void setCreationDateTime(String creationDateTime) {
        this.creationDateTime = creationDateTime;
    }

    public String getLogStoreName() {
        return logStoreName;
    }

    public void setLogStoreName(String logStoreName) {
        this.logStoreName = logStoreName;
    }
}

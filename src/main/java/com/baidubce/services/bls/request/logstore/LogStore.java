/*
 * Plain data holder for one log store, as carried in the result of a describe response. It keeps
 * the name, the retention, and the creation and last-modified times as strings.
 */
package com.baidubce.services.bls.request.logstore;

public class LogStore {

    private String logStoreName;
    /**
     * 日志存储天数
     */
    private int retention;

    /**
     * Timestamps stay raw strings, and nothing here parses them or checks their format.
     */
    private String creationDateTime;
    private String lastModifiedTime;

    public String getCreationDateTime() {
        return creationDateTime;
    }

    public void setCreationDateTime(String creationDateTime) {
        this.creationDateTime = creationDateTime;
    }

    public String getLastModifiedTime() {
        return lastModifiedTime;
    }

    public void setLastModifiedTime(String lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

    public String getLogStoreName() {
        return logStoreName;
    }

    public void setLogStoreName(String logStoreName) {
        this.logStoreName = logStoreName;
    }

    public int getRetention() {
        return retention;
    }

    public void setRetention(int retention) {
        this.retention = retention;
    }

    @Override
    public String toString() {
        // Null strings print as null inside the quotes, and retention prints as a bare number.
        return "LogStore{" +
                "logStoreName='" + logStoreName + '\'' +
                ", retention=" + retention +
                ", creationDateTime='" + creationDateTime + '\'' +
                ", lastModifiedTime='" + lastModifiedTime + '\'' +
                '}';
    }
}

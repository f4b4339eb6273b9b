/*
 * One log record: its message and its time in milliseconds since the epoch.
 */
package com.baidubce.services.bls.request.logrecord;

public class LogRecord {

    private String message;
    private long timestamp;

    public LogRecord(String message, long timestamp) {
        this.message = message;
        this.timestamp = timestamp;
    }

    public String getMessage() {
        return message;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public String toString() {
        return "LogRecord{message='" + message + "', timestamp=" + timestamp + '}';
    }
}

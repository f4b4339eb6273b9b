/*
 * The log record calls of the client: write to a stream, read from a stream, query a store.
 */
package com.baidubce.services.bls.request.logrecord;

import com.baidubce.services.bls.BlsLogException;
import com.baidubce.services.bls.request.logrecord.pull.PullLogRequest;
import com.baidubce.services.bls.request.logrecord.pull.PullLogResponse;
import com.baidubce.services.bls.request.logrecord.push.PushLogRequest;
import com.baidubce.services.bls.request.logrecord.push.PushLogResponse;
import com.baidubce.services.bls.request.logrecord.query.QueryLogRequest;
import com.baidubce.services.bls.request.logrecord.query.QueryLogResponse;

public interface ILogRecord {
    PushLogResponse pushLog(PushLogRequest pushLogRequest) throws BlsLogException;

    PullLogResponse pullLog(PullLogRequest pullLogRequest) throws BlsLogException;

    QueryLogResponse queryLog(QueryLogRequest queryLogRequest) throws BlsLogException;
}

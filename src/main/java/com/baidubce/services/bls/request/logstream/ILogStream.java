/*
 * The log stream calls of the client.
 */
package com.baidubce.services.bls.request.logstream;

import com.baidubce.services.bls.BlsLogException;

public interface ILogStream {
    ListLogStreamResponse listLogStream(ListLogStreamRequest listLogStreamRequest) throws BlsLogException;
}

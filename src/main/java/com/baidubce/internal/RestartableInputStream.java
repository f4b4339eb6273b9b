/*
 * A request body held in memory, so that it can be read again from the start with reset().
 */
package com.baidubce.internal;

import java.io.ByteArrayInputStream;

public class RestartableInputStream extends ByteArrayInputStream {

    private RestartableInputStream(byte[] buffer) {
        super(buffer);
    }

    public static RestartableInputStream wrap(byte[] buffer) {
        return new RestartableInputStream(buffer);
    }
}

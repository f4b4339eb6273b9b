/*
 * The one checked exception of BlsClient's calls; it wraps the service or client error.
 */
package com.baidubce.services.bls;

public class BlsLogException extends Exception {

    public BlsLogException(Throwable cause) {
        super(cause);
    }
}

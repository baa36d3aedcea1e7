/**
 * Stand-in for the CC video SDK HuodeException: a play error reported to
 * OnDreamWinErrorListener.
 */
package com.bokecc.sdk.mobile.exception;

public class HuodeException extends Exception {
    public HuodeException(String message, Throwable cause) {
        super(message, cause);
    }
}

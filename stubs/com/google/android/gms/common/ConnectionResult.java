package com.google.android.gms.common;

/**
 * Stand-in for Play services' ConnectionResult (no Play services here): the result code of a
 * connection attempt.
 */
public class ConnectionResult {
    public static final int SUCCESS = 0;

    private final int errorCode;

    public ConnectionResult(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public String toString() {
        return "ConnectionResult{statusCode=" + errorCode + "}";
    }
}

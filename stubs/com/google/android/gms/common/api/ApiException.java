package com.google.android.gms.common.api;

/**
 * Stand-in for Google Play services' ApiException: a failed Play services call with its status
 * code and message.
 */
public class ApiException extends Exception {
    public final int statusCode;
    public final String statusMessage;

    public ApiException(int statusCode, String statusMessage) {
        super(statusCode + ": " + statusMessage);
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }
}

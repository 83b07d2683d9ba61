// Stand-in for the HTTP request library's error: HTTP code and error body.
package com.androidnetworking.error;

public class ANError extends Exception {
    private final int code;
    private final String body;

    public ANError(int code, String body, Throwable cause) {
        super("HTTP " + code, cause);
        this.code = code;
        this.body = body;
    }

    /** The HTTP code, 0 when there was no connection. */
    public int getErrorCode() {
        return code;
    }

    /** The error body. */
    public String getErrorBody() {
        return body;
    }
}

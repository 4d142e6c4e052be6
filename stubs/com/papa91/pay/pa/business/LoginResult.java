/*
 * Stand-in for the PaPa game SDK (com.papa91.pay): only what PaPaGameSDK calls.
 * The answer of a sign-in: 1001 signed in, 1003 cancelled.
 */
package com.papa91.pay.pa.business;

public class LoginResult {
    private final int code;
    private final int openUid;
    private final String token;
    private final String message;

    public LoginResult(int code, int openUid, String token, String message) {
        this.code = code;
        this.openUid = openUid;
        this.token = token;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public int getOpenUid() {
        return openUid;
    }

    public String getToken() {
        return token;
    }

    public String getMessage() {
        return message;
    }
}

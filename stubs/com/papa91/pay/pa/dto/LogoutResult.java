/*
 * Stand-in for the PaPa game SDK (com.papa91.pay): only what PaPaGameSDK calls.
 * The answer of the exit dialog: 1001 the player quits.
 */
package com.papa91.pay.pa.dto;

public class LogoutResult {
    private final int code;

    public LogoutResult(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}

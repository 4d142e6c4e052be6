/*
 * Stand-in for the Yxg game SDK (com.yxgsdk): only what YxgSDK calls.
 * The answer of a sign-in.
 */
package com.yxgsdk.model;

public class LoginMessageinfo {
    private final String uid;
    private final String gametoken;
    private final String time;
    private final String sessid;

    public LoginMessageinfo(String uid, String gametoken, String time, String sessid) {
        this.uid = uid;
        this.gametoken = gametoken;
        this.time = time;
        this.sessid = sessid;
    }

    public String getResult() {
        return "success";
    }

    public String getMsg() {
        return "login ok";
    }

    public String getUid() {
        return uid;
    }

    public String getGametoken() {
        return gametoken;
    }

    public String getTime() {
        return time;
    }

    public String getSessid() {
        return sessid;
    }
}

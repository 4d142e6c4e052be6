/*
 * Stand-in for Tencent's YSDK (com.tencent.ysdk): only what QQSDK2, QQZGSDK2 and QQzgSDK call.
 */
package com.tencent.ysdk.module.user;

/** A login: flag 0 is signed in; the tokens are made from open_id. */
public class UserLoginRet {
    public int flag;
    public String msg;
    public String open_id;
    public String pf;
    public String pf_key;

    public String getAccessToken() {
        return open_id == null ? null : "token-" + open_id;
    }

    public String getPayToken() {
        return open_id == null ? null : "paytoken-" + open_id;
    }

    public String getRefreshToken() {
        return open_id == null ? null : "refresh-" + open_id;
    }
}

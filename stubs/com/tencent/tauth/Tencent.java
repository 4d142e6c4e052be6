/*
 * Stand-in for Tencent's QQ Connect sign-in (com.tencent.tauth): only what QGSDK calls.
 * login signs in "account" (null: the player cancels) and answers the listener with openid =
 * account, access_token made from it and expires_in; the session QGSDK then sets is what
 * checkSessionValid and loadSession answer, until logout. Every call is recorded in "calls".
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {
    public static String account = "player1";
    public static final List<String> calls = new ArrayList<String>();
    private String openId;
    private String accessToken;
    private String expiresIn;

    public static Tencent createInstance(String appId, Context context) {
        calls.add("createInstance " + appId);
        return new Tencent();
    }

    /**
     * The listener is answered at once, inside login; the real SDK answers only after QQ's sign-in
     * screen returns through onActivityResultData, which here only records the call.
     */
    public void login(Activity activity, String scope, IUiListener listener) {
        calls.add("login " + scope);
        if (account == null) {
            listener.onCancel();
            return;
        }
        try {
            listener.onComplete(new JSONObject().put("openid", account).put("access_token", "token-" + account)
                    .put("expires_in", "7776000"));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public boolean checkSessionValid(String appId) {
        return accessToken != null;
    }

    public boolean isSessionValid() {
        return accessToken != null;
    }

    public JSONObject loadSession(String appId) {
        try {
            return new JSONObject().put("openid", openId).put("access_token", accessToken).put("expires_in", expiresIn);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public void initSessionCache(JSONObject session) {
        // The session is ignored here, so no token or openid is restored from it, unlike the real
        // SDK, which loads both from it.
        calls.add("initSessionCache");
    }

    public void setAccessToken(String token, String expiresIn) {
        accessToken = token;
        this.expiresIn = expiresIn;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void logout(Context context) {
        calls.add("logout");
        openId = null;
        accessToken = null;
        expiresIn = null;
    }

    public static void onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        calls.add("onActivityResultData " + requestCode);
    }
}

/*
 * Stand-in for the Coolpad account SDK (com.coolcloud.uac.android): only what KUPADSDK212 calls.
 * Sign-in signs in "account" (null: the player cancels) and answers an authorization code made
 * from it under "code".
 */
package com.coolcloud.uac.android.api;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.coolcloud.uac.android.gameassistplug.GameAssistApi;

public class Coolcloud {
    public static String account = "player1";

    public static Coolcloud get(Activity activity, String appId) {
        return new Coolcloud();
    }

    public GameAssistApi getGameAssistApi(Activity activity) {
        return new GameAssistApi();
    }

    public void login(Activity activity, Bundle input, Handler handler, OnResultListener listener) {
        if (account == null) {
            listener.onCancel();
        } else {
            Bundle result = new Bundle();
            result.putString("code", "token-" + account);
            listener.onResult(result);
        }
    }
}

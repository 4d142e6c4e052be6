/*
 * Stand-in for the OPPO game center SDK (com.nearme.game.sdk): only what OPPOSDK200 calls.
 */
package com.nearme.game.sdk.callback;

public interface ApiCallback {
    void onSuccess(String result);

    void onFailure(String message, int code);
}

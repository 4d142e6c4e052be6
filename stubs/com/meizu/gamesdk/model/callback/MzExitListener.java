/*
 * Stand-in for the Meizu game SDK (com.meizu.gamesdk): only what MeiZuSDK2 calls.
 */
package com.meizu.gamesdk.model.callback;

public interface MzExitListener {
    void callback(int code, String info);
}

/*
 * Stand-in for the Meizu game SDK (com.meizu.gamesdk): only what MeiZuSDK2 calls.
 */
package com.meizu.gamesdk.model.callback;

import com.meizu.gamesdk.model.model.MzAccountInfo;

public interface MzLoginListener {
    void onLoginResult(int resultCode, MzAccountInfo accountInfo, String errorMsg);
}

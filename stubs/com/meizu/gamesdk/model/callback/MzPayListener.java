/*
 * Stand-in for the Meizu game SDK (com.meizu.gamesdk): only what MeiZuSDK2 calls.
 */
package com.meizu.gamesdk.model.callback;

import android.os.Bundle;

public interface MzPayListener {
    void onPayResult(int resultCode, Bundle params, String errorMsg);
}

/*
 * Stand-in for the bilibili game SDK (com.bsgamesdk.android, com.android.data.sdk.domain.model):
 * only what BilbilSDK and its helpers call.
 * Data collection: records each call in "calls".
 */
package com.bsgamesdk.android.dc;

import android.app.Activity;

import com.android.data.sdk.domain.model.DataParamsModel;

import java.util.ArrayList;
import java.util.List;

public class DataCollect {
    public static final List<String> calls = new ArrayList<String>();
    private static final DataCollect instance = new DataCollect();

    public static DataCollect getInstance() {
        return instance;
    }

    public void dCInit(Activity activity, DataParamsModel params, String appKey, ExitCallbackListener listener) {
        calls.add("dCInit " + params.uid);
    }

    public void appOnline(Activity activity) {
        calls.add("appOnline");
    }

    public void appOffline(Activity activity) {
        calls.add("appOffline");
    }

    public void appDestroy(Activity activity) {
        calls.add("appDestroy");
    }

    public void stop(Activity activity) {
        calls.add("stop");
    }
}

/*
 * Stand-in for Tencent's YSDK (com.tencent.ysdk): only what QQSDK2, QQZGSDK2 and QQzgSDK call.
 */
package com.tencent.ysdk.module.immersiveicon;

import com.tencent.ysdk.api.YSDKApi;

public class ImmersiveIconApi {
    private static final ImmersiveIconApi INSTANCE = new ImmersiveIconApi();

    public static ImmersiveIconApi getInstance() {
        return INSTANCE;
    }

    public void performFeature(String feature) {
        YSDKApi.calls.add("performFeature " + feature);
    }
}

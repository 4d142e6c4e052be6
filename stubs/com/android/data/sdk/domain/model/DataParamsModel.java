/*
 * Stand-in for the bilibili game SDK (com.bsgamesdk.android, com.android.data.sdk.domain.model):
 * only what BilbilSDK and its helpers call.
 * The data-collection parameters.
 */
package com.android.data.sdk.domain.model;

public class DataParamsModel {
    public String merchant_id;
    public String app_id;
    public String server_id;
    public String uid;

    public void setMerchant_id(String merchantId) {
        merchant_id = merchantId;
    }

    public void setApp_id(String appId) {
        app_id = appId;
    }

    public void setServer_id(String serverId) {
        server_id = serverId;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}

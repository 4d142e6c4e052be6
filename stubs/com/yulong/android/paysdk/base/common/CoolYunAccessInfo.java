/*
 * Stand-in for the Coolpad pay SDK (com.yulong.android.paysdk): only what KUPADSDK212 calls.
 * The player's Coolpad account the order is paid from.
 */
package com.yulong.android.paysdk.base.common;

public class CoolYunAccessInfo {
    public String accessToken;
    public String openId;

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }
}

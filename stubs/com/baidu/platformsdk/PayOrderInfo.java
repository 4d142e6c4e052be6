/*
 * Stand-in for the Baidu game SDK (com.baidu.gamesdk, com.baidu.platformsdk): only what BDSDK calls.
 * The order the game pays.
 */
package com.baidu.platformsdk;

public class PayOrderInfo {
    public String cooperatorOrderSerial;
    public String productName;
    public long totalPriceCent;
    public int ratio;
    public String extInfo;
    public String cpUid;

    public void setCooperatorOrderSerial(String serial) {
        cooperatorOrderSerial = serial;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setTotalPriceCent(long totalPriceCent) {
        this.totalPriceCent = totalPriceCent;
    }

    public void setRatio(int ratio) {
        this.ratio = ratio;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    public void setCpUid(String cpUid) {
        this.cpUid = cpUid;
    }
}

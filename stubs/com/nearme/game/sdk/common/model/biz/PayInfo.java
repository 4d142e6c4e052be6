/*
 * Stand-in for the OPPO game center SDK (com.nearme.game.sdk): only what OPPOSDK200 calls.
 * The order the game pays: order id, attach text and amount in fen.
 */
package com.nearme.game.sdk.common.model.biz;

public class PayInfo {
    public final String order;
    public final String attach;
    public final int amount;
    public String productDesc;
    public String productName;
    public String callbackUrl;

    public PayInfo(String order, String attach, int amount) {
        this.order = order;
        this.attach = attach;
        this.amount = amount;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }
}

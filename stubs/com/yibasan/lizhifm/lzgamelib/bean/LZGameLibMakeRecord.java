/*
 * Stand-in for the LiZhi game SDK (com.yibasan.lizhifm.lzgamelib): only what LiZhiSDK calls.
 * The order the game pays: each setter keeps its value in the field of that name; Companion
 * holds the pay result codes.
 */
package com.yibasan.lizhifm.lzgamelib.bean;

public class LZGameLibMakeRecord {
    public int amount;
    public int quantity;
    public String orderId;
    public String productId;
    public String appId;
    public String productName;

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public static final class Companion {
        public static int getMAKE_STATE_SUCC() {
            return 0;
        }

        public static int getMAKE_STATE_FAILE() {
            return 1;
        }

        public static int getMAKE_STATE_CANCLE() {
            return 2;
        }

        public static int getMAKE_STATE_END() {
            return 3;
        }
    }
}

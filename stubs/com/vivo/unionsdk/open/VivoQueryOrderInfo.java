/*
 * Stand-in for the vivo union SDK (com.vivo.unionsdk.open): only what VivoSDK220 calls.
 * An order query, as its Builder set it.
 */
package com.vivo.unionsdk.open;

public class VivoQueryOrderInfo {
    public String signature, appId, cpId, cpOrderNumber, orderNumber, orderAmount;

    public static class Builder {
        private final VivoQueryOrderInfo info = new VivoQueryOrderInfo();

        public Builder(String signature) {
            info.signature = signature;
        }

        public Builder appId(String value) { info.appId = value; return this; }
        public Builder cpId(String value) { info.cpId = value; return this; }
        public Builder cpOrderNumber(String value) { info.cpOrderNumber = value; return this; }
        public Builder orderNumber(String value) { info.orderNumber = value; return this; }
        public Builder orderAmount(String value) { info.orderAmount = value; return this; }

        public VivoQueryOrderInfo build() {
            return info;
        }
    }
}

/*
 * Stand-in for the Samsung pay and notice SDK (com.samsung.sdk, com.samsung.interfaces): only what
 * Samsung4SDK calls.
 * An order, written out as "key=value&..." text (the pay_info map is left out).
 */
package com.samsung.sdk;

import java.util.Map;

public class IAppPayOrderUtils {
    public static final String CURRENCY = "currency";
    public static final String PAYNOTIFY_TYPE = "paynotify_type";
    public static final String NOTIFYURL = "notifyurl";

    private final String orderInfo;

    private IAppPayOrderUtils(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    public static IAppPayOrderUtils createPayInfo(String price, String num, String userId, String waresId,
            String cpOrderId, Map<String, String> payInfo) {
        return new IAppPayOrderUtils("price=" + price + "&num=" + num + "&userid=" + userId + "&waresid=" + waresId
                + "&cporderid=" + cpOrderId);
    }

    public String getOrderInfo() {
        return orderInfo;
    }
}

/*
 * Stand-in for the QQ wallet pay API (com.tencent.mobileqq.openpay): only what QGSDK and
 * QGpayCallbackActivity call. QQ is installed and pays; execApi keeps the PayApi in "lastPay"
 * and answers, as the wallet does, by opening the app's activity for the PayApi's
 * callbackScheme, whose handleIntent hands the listener a PayResponse: unpaid (cancelled)
 * unless a test sets "paid".
 */
package com.tencent.mobileqq.openpay.api;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;

import com.tencent.mobileqq.openpay.data.pay.PayApi;
import com.tencent.mobileqq.openpay.data.pay.PayResponse;

public class OpenApiFactory {
    public static boolean paid;
    public static PayApi lastPay;

    public static IOpenApi getInstance(final Context context, String appId) {
        return new IOpenApi() {
            @Override
            public boolean isMobileQQInstalled() {
                // QQ always counts as installed here, unlike the real API, which checks the
                // device.
                return true;
            }

            @Override
            public boolean isMobileQQSupportApi(String api) {
                // Every API is taken as supported here, with no check of the installed QQ version.
                return true;
            }

            @Override
            public void execApi(PayApi api) {
                lastPay = api;
                Intent answer = new Intent(Intent.ACTION_VIEW, Uri.parse(api.callbackScheme + "://pay"));
                ActivityInfo callback = context.getPackageManager().resolveActivity(answer, 0).activityInfo;
                answer.setClassName(callback.packageName, callback.name);
                answer.putExtra("retCode", paid ? 0 : -1);
                context.startActivity(answer);
            }

            @Override
            public void handleIntent(Intent intent, IOpenApiListener listener) {
                PayResponse response = new PayResponse();
                response.retCode = intent.getIntExtra("retCode", -1);
                listener.onOpenResponse(response);
            }
        };
    }
}

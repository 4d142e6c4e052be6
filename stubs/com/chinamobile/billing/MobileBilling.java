/*
 * Stand-in for China Mobile's game billing: answers unpaid (CANCELLED) unless a test sets "paid".
 * The last bill is kept in "lastBill".
 */
package com.chinamobile.billing;

import android.app.Activity;

public class MobileBilling {
    public static final int PAID = 0;
    public static final int CANCELLED = 2;
    public static boolean paid;
    public static String[] lastBill;

    public interface Listener {
        void onResult(int code);
    }

    public static void pay(Activity activity, String orderId, String price, String payCode, String extra, Listener listener) {
        lastBill = new String[] {orderId, price, payCode, extra};
        listener.onResult(paid ? PAID : CANCELLED);
    }
}

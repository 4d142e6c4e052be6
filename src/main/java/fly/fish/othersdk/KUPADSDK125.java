/*
 * Offers much the same static entry points as KUPADSDK, with its own static state, an extra isLand
 * field and different login and pay signatures. Static field initializers run normally when the
 * class loads, but the constructor and every method throw java.lang.Error on entry.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.coolcloud.uac.android.api.Coolcloud;
import com.coolcloud.uac.android.gameassistplug.GameAssistApi;

import fly.fish.aidl.CallBackListener;

public class KUPADSDK125 {
    /**
     * Private here, unlike the package-private field of the same name in KUPADSDK, so only this
     * class can see it.
     */
    private static GameAssistApi mGameAssistApi;
    private static String appid;
    private static String app_Key;
    static Coolcloud coolcloud;
    static boolean isLogin = false;
    /**
     * Starts false, and no shown statement changes it.
     */
    static boolean isLand = false;
    static String appuserid = null;

    public KUPADSDK125() {
        throw new Error("Unresolved compilation problems: \n\tThe import com.dataeye.DCAccount cannot be resolved\n\tThe import com.dataeye.DCAgent cannot be resolved\n\tThe import com.dataeye.DCReportMode cannot be resolved\n\tThe import com.iapppay.sdk.main.CoolPadPay cannot be resolved\n\tDCAccount cannot be resolved\n\tDCAgent cannot be resolved\n\tDCAgent cannot be resolved\n\tDCReportMode cannot be resolved to a variable\n\tCoolPadPay cannot be resolved\n\tCoolPadPay cannot be resolved to a variable\n\tCoolPadPay cannot be resolved to a variable\n\tDCAccount cannot be resolved\n\tDCAgent cannot be resolved\n\tDCAgent cannot be resolved\n\tDCAgent cannot be resolved\n\tDCAgent cannot be resolved\n\tCoolPadPay cannot be resolved\n\tCoolPadPay cannot be resolved\n\tCoolPadPay cannot be resolved to a variable\n");
    }

    /**
     * The parameter is spelled ISLAND, so it does not shadow the static field isLand.
     */
    public static void initSDK(Activity activity, boolean ISLAND) {
        throw new Error("Unresolved compilation problems: \n\tDCAgent cannot be resolved\n\tDCAgent cannot be resolved\n\tDCReportMode cannot be resolved to a variable\n\tCoolPadPay cannot be resolved\n\tCoolPadPay cannot be resolved to a variable\n\tCoolPadPay cannot be resolved to a variable\n\tDCAccount cannot be resolved\n");
    }

    public static void InitLaunch(final Activity activity, final boolean isLand, final CallBackListener listener) {
        throw new Error("Unresolved compilation problem: \n");
    }

    /**
     * Takes an Activity, while KUPADSDK.loginSDK takes a Context.
     */
    public static void loginSDK(final Activity activity, Intent data) {
        throw new Error("Unresolved compilation problem: \n");
    }

    /**
     * Takes a goodsName but no url, unlike KUPADSDK.paySDK. Throws Error on entry.
     */
    public static void paySDK(Activity activity, Intent data, String orderid, String appuid, String cpInfo, String subject, String goodsName) {
        throw new Error("Unresolved compilation problems: \n\tCoolPadPay cannot be resolved\n\tCoolPadPay cannot be resolved\n\tCoolPadPay cannot be resolved to a variable\n");
    }

    public static void onResume(Context context) {
        throw new Error("Unresolved compilation problem: \n\tDCAgent cannot be resolved\n");
    }

    public static void onPause(Context context) {
        throw new Error("Unresolved compilation problem: \n\tDCAgent cannot be resolved\n");
    }

    /**
     * Throws Error like every other method, so no teardown runs through it.
     */
    public static void onDestroy(Context context) {
        throw new Error("Unresolved compilation problems: \n\tDCAgent cannot be resolved\n\tDCAgent cannot be resolved\n");
    }

    public static void setAppuserid(String appuserid) {
        throw new Error("Unresolved compilation problem: \n\tDCAccount cannot be resolved\n");
    }

    /**
     * Private, with a signature shaped like KUPADSDK.genUrl, but no shown code calls it, and
     * calling it throws Error.
     */
    private static String genUrl(String noti_url, String appId, String userId, String serverID, int futype, double amount, String sdk_order_numb, String extdata) {
        throw new Error("Unresolved compilation problem: \n");
    }
}

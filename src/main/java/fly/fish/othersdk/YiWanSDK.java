/*
 * Declares the static entry points of a second channel adapter: init, launch, login, pay, role
 * submission, resume, pause and quit. The constructor and every method body throw java.lang.Error
 * with a fixed message, so any call ends in that Error. Error is not an Exception, so catch
 * (Exception) blocks like those in YiQiWanSDK do not stop it.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import fly.fish.aidl.CallBackListener;

import unnamed.MCApiFactory;

public class YiWanSDK {
    static String code;

    private static boolean isPay;

    private static boolean isLogin;
    private static String gameId;
    private static String promote_id;
    private static String promtoe_account;
    private static String youMen_key;
    private static String gameName;
    /**
     * Public and static, so code outside the class can read or replace it directly.
     */
    public static MCApiFactory mcApi;

    private static String gameAppID;

    /**
     * Creating an instance throws too, which leaves only the static members, and those throw as
     * well.
     */
    public YiWanSDK() {
        throw new Error("Unresolved compilation problems: \n\tThe import com.mchsdk.paysdk.GPUserResult cannot be resolved\n\tThe import com.mchsdk.paysdk.IGPUserObsv cannot be resolved\n\tThe import com.mchsdk.paysdk.MCApiFactory cannot be resolved\n\tThe import com.mchsdk.paysdk.payCallback cannot be resolved\n\tThe import com.mchsdk.paysdk.bean cannot be resolved\n\tThe import com.mchsdk.paysdk.callback cannot be resolved\n\tThe import com.mchsdk.paysdk.entity cannot be resolved\n\tThe import com.mchsdk.paysdk.gamerole cannot be resolved\n\tThe import com.tendcloud.appcpa cannot be resolved\n\tThe import com.umeng cannot be resolved\n\tThe import com.umeng cannot be resolved\n\tMCApiFactory cannot be resolved to a type\n\tMCApiFactory cannot be resolved to a type\n\tMCApiFactory cannot be resolved\n\tMCApiFactory cannot be resolved to a type\n\tMobclickAgent cannot be resolved\n\tUMAnalyticsConfig cannot be resolved to a type\n\tMCApiFactory cannot be resolved to a type\n\tMCApiFactory cannot be resolved to a type\n\tMCApiFactory cannot be resolved to a type\n\tIGPUserObsv cannot be resolved to a type\n\tGPUserResult cannot be resolved to a type\n\tMCApiFactory cannot be resolved to a type\n\tDoRelogin cannot be resolved to a type\n\tDoRelogin cannot be resolved to a type\n\tReloginCallback cannot be resolved to a type\n\tThe method relogin() of type new ReloginCallback(){} must override or implement a supertype method\n\tMCApiFactory cannot be resolved to a type\n\tMCApiFactory cannot be resolved to a type\n\tOrderInfo cannot be resolved to a type\n\tOrderInfo cannot be resolved to a type\n\tMCApiFactory cannot be resolved to a type\n\tpayCallback cannot be resolved to a type\n\tThe method callback(int) of type new payCallback(){} must override or implement a supertype method\n\tMCApiFactory cannot be resolved to a type\n\tMobclickAgent cannot be resolved\n\tMCApiFactory cannot be resolved to a type\n\tMobclickAgent cannot be resolved\n\tGameInfo cannot be resolved\n\tGameInfo cannot be resolved\n\tGameInfo cannot be resolved\n\tGameInfo cannot be resolved\n\tGameInfo cannot be resolved\n\tMCApiFactory cannot be resolved to a type\n\tMCApiFactory cannot be resolved to a type\n");
    }

    public static void Init(Application app) {
        throw new Error("Unresolved compilation problems: \n\tMCApiFactory cannot be resolved to a type\n\tMCApiFactory cannot be resolved\n\tMCApiFactory cannot be resolved to a type\n\tMobclickAgent cannot be resolved\n\tUMAnalyticsConfig cannot be resolved to a type\n\tMCApiFactory cannot be resolved to a type\n");
    }

    public static void submitData(final String roleData) {
        throw new Error("Unresolved compilation problems: \n\tGameInfo cannot be resolved\n\tGameInfo cannot be resolved\n\tGameInfo cannot be resolved\n\tGameInfo cannot be resolved\n\tGameInfo cannot be resolved\n");
    }

    /**
     * The body throws before it can reach listener, so a caller waiting on that callback never
     * receives one.
     */
    public static void InitLaunch(final Activity act, boolean isLandscape,
                                  final CallBackListener listener) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public static void loginSDK(final Activity act, final Intent intent) {
        throw new Error("Unresolved compilation problems: \n\tMCApiFactory cannot be resolved to a type\n\tMCApiFactory cannot be resolved to a type\n\tIGPUserObsv cannot be resolved to a type\n\tGPUserResult cannot be resolved to a type\n\tMCApiFactory cannot be resolved to a type\n\tDoRelogin cannot be resolved to a type\n\tDoRelogin cannot be resolved to a type\n\tReloginCallback cannot be resolved to a type\n\tThe method relogin() of type new ReloginCallback(){} must override or implement a supertype method\n\tMCApiFactory cannot be resolved to a type\n\tMCApiFactory cannot be resolved to a type\n");
    }

    /**
     * orderId and the intent's extras are never read, because the Error is thrown first.
     */
    public static void paySDK(final Activity act, final Intent intent,
                              String orderId) {
        throw new Error("Unresolved compilation problems: \n\tOrderInfo cannot be resolved to a type\n\tOrderInfo cannot be resolved to a type\n\tMCApiFactory cannot be resolved to a type\n\tpayCallback cannot be resolved to a type\n\tThe method callback(int) of type new payCallback(){} must override or implement a supertype method\n");
    }

    public static void onResume(Activity act) {
        throw new Error("Unresolved compilation problems: \n\tMCApiFactory cannot be resolved to a type\n\tMobclickAgent cannot be resolved\n");
    }

    public static void onPause(Activity act) {
        throw new Error("Unresolved compilation problems: \n\tMCApiFactory cannot be resolved to a type\n\tMobclickAgent cannot be resolved\n");
    }

    public static void quit(Activity act) {
        throw new Error("Unresolved compilation problems: \n\tMCApiFactory cannot be resolved to a type\n\tMCApiFactory cannot be resolved to a type\n");
    }

}

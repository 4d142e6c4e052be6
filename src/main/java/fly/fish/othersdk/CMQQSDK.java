/*
 * Static hooks for a game activity: init, login, pay, logout, data submission and exit, plus the
 * lifecycle calls pause, resume, stop, restart, destroy, new intent and activity result, all
 * called on the class without an instance. Every method, and the constructor too, has a single
 * statement that throws java.lang.Error, so no call returns normally and no argument is read
 * first. Error is not a subclass of Exception, so a call site that catches only Exception will not
 * stop it, and thrown on the UI thread it ends the app. The private static fields hold one shared
 * value each for the whole process.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import com.tencent.ysdk.module.user.UserLoginRet;

import fly.fish.aidl.CallBackListener;

public class CMQQSDK {
    private static String accessToken,openId,pfKey,payToken,pf;
    private static int dis_type;
    /**
     * Typed as the login result class of the Tencent YSDK library imported above.
     */
    private static UserLoginRet mRet;
    private static boolean isShowDialog = false, isAutoLogin = false;
    private static Activity mAct;
    private static Intent mIntent;
    private static String login_type,TAG;
    private static SharedPreferences sharedPreferences;

    /**
     * Creating an instance throws at once, so the class is reached only through its static
     * members.
     */
    public CMQQSDK() {
        throw new Error("Unresolved compilation problems: \n\tThe import com.etsdk cannot be resolved\n\tThe import com.etsdk cannot be resolved\n\tThe import com.etsdk cannot be resolved\n\tThe import com.etsdk cannot be resolved\n\tThe import com.etsdk cannot be resolved\n\tHuosdkManager cannot be resolved\n\tGsonUtil cannot be resolved\n\tHuosdkManager cannot be resolved\n\tGsonUtil cannot be resolved\n\tHuosdkPayParam cannot be resolved to a type\n\tHuosdkPayParam cannot be resolved to a type\n\tHuosdkOrderInfo cannot be resolved to a type\n\tHuosdkOrderInfo cannot be resolved to a type\n\tHuosdkRoleInfo cannot be resolved to a type\n\tHuosdkRoleInfo cannot be resolved to a type\n\tHuosdkManager cannot be resolved\n");
    }

    /**
     * Callback overload; it throws before cb is called, so a caller that waits on cb for an init
     * result never gets one.
     */
    public static void initSDK(final Activity activity, final boolean isPortrait, final CallBackListener cb){
        throw new Error("Unresolved compilation problem: \n");
    }
    /**
     * Activity-only overload; it throws in the same way as the three-argument form and does not
     * touch the activity.
     */
    public static void initSDK(Activity activity){
        throw new Error("Unresolved compilation problems: \n\tHuosdkManager cannot be resolved\n\tGsonUtil cannot be resolved\n");
    }

    public static void loginSDK(final Activity activity, final Intent mIntent){
        throw new Error("Unresolved compilation problems: \n\tHuosdkManager cannot be resolved\n\tGsonUtil cannot be resolved\n");
    }

    /**
     * Both price and totalPrice come in as strings, and neither is parsed, because the body throws
     * before it reads any argument.
     */
    public static void paySDK(final Activity activity,final Intent mIntent,
                              final String proName, String price,final String totalPrice){
        throw new Error("Unresolved compilation problems: \n\tHuosdkPayParam cannot be resolved to a type\n\tHuosdkPayParam cannot be resolved to a type\n\tHuosdkOrderInfo cannot be resolved to a type\n\tHuosdkOrderInfo cannot be resolved to a type\n\tHuosdkRoleInfo cannot be resolved to a type\n\tHuosdkRoleInfo cannot be resolved to a type\n\tHuosdkManager cannot be resolved\n");
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data){
        throw new Error("Unresolved compilation problem: \n");
    }

    /**
     * Throws on every call. Nothing is cleared from the static fields first, so whatever they held
     * before the call stays in place.
     */
    public static void logout(Activity activity){
        throw new Error("Unresolved compilation problem: \n");
    }

    public static void submitData(String uid) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public static void onNewIntent(Activity mAct, Intent intent){
        throw new Error("Unresolved compilation problem: \n");
    }

    /**
     * Like the other lifecycle hooks, it throws when the activity forwards the event, so the
     * activity's own callback stops at this call.
     */
    public static void onDestroy(Activity activity){
        throw new Error("Unresolved compilation problem: \n");
    }

    public static void exit(Activity activity){
        throw new Error("Unresolved compilation problem: \n");
    }

    public static void onPause(Activity activity){
        throw new Error("Unresolved compilation problem: \n");
    }

    public static void onResume(Activity activity){
        throw new Error("Unresolved compilation problem: \n");
    }

    public static void onStop(Activity activity){
        throw new Error("Unresolved compilation problem: \n");
    }

    public static void onRestart(Activity activity){
        throw new Error("Unresolved compilation problem: \n");
    }
}

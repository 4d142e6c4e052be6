/*
 * Offers the same static hooks as CMQQSDK except logout, submitData and exit, and keeps no static
 * state of its own. Every method, and the constructor as well, throws java.lang.Error as its only
 * statement, so no call returns normally and no argument is read. Error is not an Exception, so a
 * catch for Exception around a call will not stop it. On the UI thread it ends the app.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;

import fly.fish.aidl.CallBackListener;

public class CMQQSDK2 {
    /**
     * Creating an instance throws, so code can reach the class only through its static methods,
     * and those throw as well.
     */
    public CMQQSDK2() {
        throw new Error("Unresolved compilation problems: \n\tThe import com.etsdk cannot be resolved\n\tThe import com.etsdk cannot be resolved\n\tThe import com.etsdk cannot be resolved\n\tThe import com.etsdk cannot be resolved\n\tThe import com.etsdk cannot be resolved\n\tThe import com.etsdk cannot be resolved\n\tThe import com.etsdk cannot be resolved\n\tHuosdkManager cannot be resolved\n\tHuosdkManager cannot be resolved\n\tHuosdkManager cannot be resolved\n\tHuosdkManager cannot be resolved\n\tHuosdkManager cannot be resolved\n\tHuosdkManager cannot be resolved\n\tHuosdkManager cannot be resolved\n\tHuosdkManager cannot be resolved\n\tHuosdkManager cannot be resolved\n\tHuosdkManager cannot be resolved\n\tHuosdkManager cannot be resolved\n\tOnLoginListener cannot be resolved to a type\n\tLogincallBack cannot be resolved to a type\n\tThe method loginInvalid() of type new OnLoginListener(){} must override or implement a supertype method\n\tLoginErrorMsg cannot be resolved to a type\n\tHuosdkManager cannot be resolved\n\tHuosdkPayParam cannot be resolved to a type\n\tHuosdkPayParam cannot be resolved to a type\n\tCustomOrderinfo cannot be resolved to a type\n\tCustomOrderinfo cannot be resolved to a type\n\tCustomRoleInfo cannot be resolved to a type\n\tCustomRoleInfo cannot be resolved to a type\n\tHuosdkManager cannot be resolved\n");
    }

    /**
     * Throws before cb is called. A caller that waits on cb for an init result never receives code
     * 0 or any other code.
     */
    public static void initSDK(final Activity activity, final boolean isPortrait, final CallBackListener cb){
        throw new Error("Unresolved compilation problem: \n");
    }
    /**
     * Activity-only overload; it throws without reading the activity.
     */
    public static void initSDK(Activity activity){
        throw new Error("Unresolved compilation problems: \n\tHuosdkManager cannot be resolved\n\tHuosdkManager cannot be resolved\n\tHuosdkManager cannot be resolved\n");
    }

    /**
     * Throws before anything is read from mIntent, so the caller's intent is left as it was and no
     * login screen is shown.
     */
    public static void loginSDK(final Activity activity, final Intent mIntent){
        throw new Error("Unresolved compilation problems: \n\tHuosdkManager cannot be resolved\n\tOnLoginListener cannot be resolved to a type\n\tLogincallBack cannot be resolved to a type\n\tThe method loginInvalid() of type new OnLoginListener(){} must override or implement a supertype method\n\tLoginErrorMsg cannot be resolved to a type\n\tHuosdkManager cannot be resolved\n");
    }

    /**
     * The price and totalPrice strings are not parsed or checked, because the body throws before
     * it reads any argument.
     */
    public static void paySDK(final Activity activity,final Intent mIntent,
                              final String proName, String price,final String totalPrice){
        throw new Error("Unresolved compilation problems: \n\tHuosdkPayParam cannot be resolved to a type\n\tHuosdkPayParam cannot be resolved to a type\n\tCustomOrderinfo cannot be resolved to a type\n\tCustomOrderinfo cannot be resolved to a type\n\tCustomRoleInfo cannot be resolved to a type\n\tCustomRoleInfo cannot be resolved to a type\n\tHuosdkManager cannot be resolved\n");
    }

    /**
     * Throws when the activity forwards a result, so requestCode, resultCode and data go nowhere.
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data){
        throw new Error("Unresolved compilation problem: \n\tHuosdkManager cannot be resolved\n");
    }

    /**
     * Throws without reading intent, so a new intent passed in is not handled here.
     */
    public static void onNewIntent(Activity mAct, Intent intent){
        throw new Error("Unresolved compilation problem: \n\tHuosdkManager cannot be resolved\n");
    }

    /**
     * Lifecycle hooks from here to the end each throw when the activity forwards the event, so the
     * forwarding callback ends at this call.
     */
    public static void onDestroy(Activity activity){
        throw new Error("Unresolved compilation problem: \n\tHuosdkManager cannot be resolved\n");
    }

    public static void onPause(Activity activity){
        throw new Error("Unresolved compilation problem: \n\tHuosdkManager cannot be resolved\n");
    }

    public static void onResume(Activity activity){
        throw new Error("Unresolved compilation problem: \n\tHuosdkManager cannot be resolved\n");
    }

    public static void onStop(Activity activity){
        throw new Error("Unresolved compilation problem: \n\tHuosdkManager cannot be resolved\n");
    }

    public static void onRestart(Activity activity){
        throw new Error("Unresolved compilation problem: \n\tHuosdkManager cannot be resolved\n");
    }
}

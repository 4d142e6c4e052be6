/*
 * Static hooks that tie a game's activity and its application into one set of entry points. There
 * are hooks for init, login, pay, data submission, exit and quit, and for the activity lifecycle:
 * start, pause, resume, stop, restart, destroy, new intent and activity result. There are also
 * Application-level hooks: attachBaseContext, initApplication, configuration change and terminate.
 * Every member, including the constructor and getPlayUserInfo, throws java.lang.Error as its only
 * statement, so no call returns and no argument is read. Error is not an Exception, so a catch for
 * Exception at a call site will not stop it.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import fly.fish.aidl.CallBackListener;
import fly.fish.asdk.MyApplication;

import unnamed.PlayUserInfo;

public class CcSDK {
    /**
     * Package-private static int that starts at 0. It holds one value per process and is visible
     * to other classes in fly.fish.othersdk.
     */
    static int subType;

    /**
     * Creating an instance throws at once, so the class is reached only through its static
     * methods.
     */
    public CcSDK() {
        throw new Error("Unresolved compilation problems: \n\tThe import com.lion cannot be resolved\n\tThe import com.lion cannot be resolved\n\tThe import com.lion cannot be resolved\n\tThe import com.lion cannot be resolved\n\tThe import com.lion cannot be resolved\n\tThe import com.lion cannot be resolved\n\tThe import com.lion cannot be resolved\n\tCCPaySdk cannot be resolved\n\tCCPaySdk cannot be resolved\n\tCCPaySdk cannot be resolved\n\tCCPaySdk cannot be resolved\n\tCCPaySdk cannot be resolved\n\tCCPaySdk cannot be resolved\n\tCCPaySdk cannot be resolved\n\tSdkLogoutListener cannot be resolved to a type\n\tThe method onLoginOut() of type new SdkLogoutListener(){} must override or implement a supertype method\n\tCCPaySdk cannot be resolved\n\tSdkLoginListener cannot be resolved to a type\n\tSdkUser cannot be resolved to a type\n\tCCPaySdk cannot be resolved\n\tThe method onLoginFail(String) of type new SdkLoginListener(){} must override or implement a supertype method\n\tThe method onLoginCancel() of type new SdkLoginListener(){} must override or implement a supertype method\n\tPlayUserInfo cannot be resolved to a type\n\tThe method getPlayUserInfo(int) from the type CcSDK refers to the missing type PlayUserInfo\n\tCCPaySdk cannot be resolved\n\tSdkPayListener cannot be resolved to a type\n\tThe method onPayResult(int, String, String) of type new SdkPayListener(){} must override or implement a supertype method\n\tSdkPayListener cannot be resolved to a variable\n\tSdkPayListener cannot be resolved to a variable\n\tSdkPayListener cannot be resolved to a variable\n\tSdkPayListener cannot be resolved to a variable\n\tCCPaySdk cannot be resolved\n\tCCPaySdk cannot be resolved\n\tCCPaySdk cannot be resolved\n\tCCPaySdk cannot be resolved\n\tCCPaySdk cannot be resolved\n\tCCPaySdk cannot be resolved\n\tCCPaySdk cannot be resolved\n\tCCPaySdk cannot be resolved\n\tCCPaySdk cannot be resolved\n\tSdkExitAppListener cannot be resolved to a type\n\tThe method onExitApp() of type new SdkExitAppListener(){} must override or implement a supertype method\n\tCCPaySdk cannot be resolved\n\tCCPaySdk cannot be resolved\n\tCCPaySdk cannot be resolved\n\tThe method getPlayUserInfo(int) from the type CcSDK refers to the missing type PlayUserInfo\n\tPlayUserInfo cannot be resolved to a type\n\tPlayUserInfo cannot be resolved to a type\n\tPlayUserInfo cannot be resolved to a type\n\tPlayUserInfo cannot be resolved to a variable\n");
    }

    /**
     * Throws before cb is called, so a caller waiting on cb for an init result gets none.
     */
    public static void initSDK(final Activity activity, final boolean isPortrait, final CallBackListener cb) {
        throw new Error("Unresolved compilation problems: \n\tCCPaySdk cannot be resolved\n\tCCPaySdk cannot be resolved\n");
    }

    /**
     * Takes the app's MyApplication and the new Configuration, and throws without reading either
     * one.
     */
    public static void onConfigurationChanged_Application(MyApplication app, Configuration newConfig){
        throw new Error("Unresolved compilation problem: \n\tCCPaySdk cannot be resolved\n");
    }

    /**
     * Throws when the activity forwards onStart, so the activity's own callback ends at this call.
     */
    public static void onStart(Activity activity){
        throw new Error("Unresolved compilation problem: \n\tCCPaySdk cannot be resolved\n");
    }

    /**
     * Throws before reading the intent, so the caller's intent is not retargeted and no login flow
     * starts.
     */
    public static void loginSDK(final Activity activity, final Intent intent){
        throw new Error("Unresolved compilation problems: \n\tCCPaySdk cannot be resolved\n\tSdkLogoutListener cannot be resolved to a type\n\tThe method onLoginOut() of type new SdkLogoutListener(){} must override or implement a supertype method\n\tCCPaySdk cannot be resolved\n\tSdkLoginListener cannot be resolved to a type\n\tSdkUser cannot be resolved to a type\n\tCCPaySdk cannot be resolved\n\tThe method onLoginFail(String) of type new SdkLoginListener(){} must override or implement a supertype method\n\tThe method onLoginCancel() of type new SdkLoginListener(){} must override or implement a supertype method\n");
    }

    /**
     * proName and price arrive as strings and are not parsed, because the body throws before it
     * touches any argument.
     */
    public static void paySDK(final Activity activity,final Intent intent,
                              final String proName, final String price){
        throw new Error("Unresolved compilation problems: \n\tPlayUserInfo cannot be resolved to a type\n\tThe method getPlayUserInfo(int) from the type CcSDK refers to the missing type PlayUserInfo\n\tCCPaySdk cannot be resolved\n\tSdkPayListener cannot be resolved to a type\n\tThe method onPayResult(int, String, String) of type new SdkPayListener(){} must override or implement a supertype method\n\tSdkPayListener cannot be resolved to a variable\n\tSdkPayListener cannot be resolved to a variable\n\tSdkPayListener cannot be resolved to a variable\n\tSdkPayListener cannot be resolved to a variable\n");
    }

    public static void onPause(Activity activity){
        throw new Error("Unresolved compilation problem: \n\tCCPaySdk cannot be resolved\n");
    }

    public static void onResume(Activity activity) {
        throw new Error("Unresolved compilation problem: \n\tCCPaySdk cannot be resolved\n");
    }

    public static void onStop(Activity activity){
        throw new Error("Unresolved compilation problem: \n\tCCPaySdk cannot be resolved\n");
    }

    /**
     * Unlike the other lifecycle hooks, this one takes the Activity together with the result codes
     * and data. It throws before using any of them.
     */
    public static void onActivityResult(final Activity activity, int requestCode,
                                        int resultCode, Intent data){
        throw new Error("Unresolved compilation problem: \n\tCCPaySdk cannot be resolved\n");
    }

    public static void onNewIntent(Activity activity, Intent intent){
        throw new Error("Unresolved compilation problem: \n\tCCPaySdk cannot be resolved\n");
    }

    /**
     * Throws on every call, so nothing the activity set up is released here.
     */
    public static void onDestroy(final Activity activity){
        throw new Error("Unresolved compilation problem: \n\tCCPaySdk cannot be resolved\n");
    }

    public static void onRestart(final Activity activity){
        throw new Error("Unresolved compilation problem: \n\tCCPaySdk cannot be resolved\n");
    }

    /**
     * The only hook with no parameters. It throws whenever the application forwards terminate.
     */
    public static void onTerminate() {
        throw new Error("Unresolved compilation problem: \n\tCCPaySdk cannot be resolved\n");
    }

    /**
     * Takes the base Context together with the app's MyApplication subclass, while initApplication
     * below takes a plain Application. Both throw when called.
     */
    public static void attachBaseContext(Context base,
                                         MyApplication app) {
        throw new Error("Unresolved compilation problem: \n\tCCPaySdk cannot be resolved\n");
    }

    public static void initApplication(Application app) {
        throw new Error("Unresolved compilation problem: \n\tCCPaySdk cannot be resolved\n");
    }

    /**
     * Throws when called and does not reach doSdkQuit, so nothing exits through this path.
     */
    public static void exit(final Activity activity){
        throw new Error("Unresolved compilation problem: \n");
    }

    /**
     * Throws before exitCallBack is used, so a caller that waits on it to finish quitting is never
     * called back.
     */
    public static void doSdkQuit(Activity activity, ExitCallBack exitCallBack){
        throw new Error("Unresolved compilation problems: \n\tCCPaySdk cannot be resolved\n\tSdkExitAppListener cannot be resolved to a type\n\tThe method onExitApp() of type new SdkExitAppListener(){} must override or implement a supertype method\n\tCCPaySdk cannot be resolved\n\tCCPaySdk cannot be resolved\n");
    }

    /**
     * Takes the data as a single String and throws before reading it.
     */
    public static void submitData(String data) {
        throw new Error("Unresolved compilation problems: \n\tCCPaySdk cannot be resolved\n\tThe method getPlayUserInfo(int) from the type CcSDK refers to the missing type PlayUserInfo\n");
    }

    /**
     * Declared to return PlayUserInfo from the unnamed package, keyed by an int msg. It throws
     * instead of returning, so callers never receive a value, not even null.
     */
    public static PlayUserInfo getPlayUserInfo(int msg) {
        throw new Error("Unresolved compilation problems: \n\tPlayUserInfo cannot be resolved to a type\n\tPlayUserInfo cannot be resolved to a type\n\tPlayUserInfo cannot be resolved to a type\n\tPlayUserInfo cannot be resolved to a variable\n");
    }
}

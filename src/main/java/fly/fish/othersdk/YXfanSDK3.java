/*
 * Every constructor and static method throws java.lang.Error on entry. That covers init, login,
 * pay, user data and the many per-Activity hooks named like Activity lifecycle callbacks, so no
 * call does any work. The static fields start at their Java defaults: null for the objects, and
 * false for isLogin, which is set explicitly. No method assigns any of them before throwing. The
 * GameInfo and ICallback field types come from the unnamed package imports, so the class depends
 * on those types only for its field declarations.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

import fly.fish.aidl.CallBackListener;

import unnamed.GameInfo;
import unnamed.ICallback;

// The third-party SDK classes are unresolved in this build, so every member throws.
public class YXfanSDK3 {
    /**
     * Private static Activity, never assigned in this class, so it stays null.
     */
    private static Activity mActivity;
    /**
     * Typed by the imported GameInfo. It stays null because no method stores an object in it.
     */
    private static GameInfo gameInfo;
    private static String userId;
    /**
     * Public and mutable, so any class can write it. Nothing here ever sets it to true, so it
     * reads false unless code elsewhere assigns it.
     */
    public static boolean isLogin = false;
    /**
     * Typed by the imported ICallback. It remains null, and no method here calls through it.
     */
    private static ICallback callback;
    /**
     * Holds no CallBackListener. initSDK receives one as co but throws before it could store it.
     */
    private static CallBackListener mycallback;
    /**
     * Shadowed by loginSDK's final loginIntent parameter. Inside that method the bare name means
     * the argument, and this field stays null.
     */
    private static Intent loginIntent;
    /**
     * Shadowed the same way by paySDK's payIntent parameter.
     */
    private static Intent payIntent;
    /**
     * Throws, so no YXfanSDK3 object can be created. Its message lists every name the other
     * members report.
     */
    public YXfanSDK3() {
        throw new Error("Unresolved compilation problems: \n\tThe import com.dcgame cannot be resolved\n\tThe import com.game.sdk.SDKAppService cannot be resolved\n\tThe import com.yaoyue cannot be resolved\n\tThe import com.yaoyue cannot be resolved\n\tThe import com.yaoyue cannot be resolved\n\tThe import com.yaoyue cannot be resolved\n\tThe import com.yaoyue cannot be resolved\n\tGameInfo cannot be resolved to a type\n\tICallback cannot be resolved to a type\n\tICallback cannot be resolved to a type\n\tThe method setGameInfoSuccess(String) of type new ICallback(){} must override or implement a supertype method\n\tThe method paySuccess(String) of type new ICallback(){} must override or implement a supertype method\n\tThe method onError(int, String) of type new ICallback(){} must override or implement a supertype method\n\tThe method logoutSuccess() of type new ICallback(){} must override or implement a supertype method\n\tUserInfoModel cannot be resolved to a type\n\tThe method initSuccess() of type new ICallback(){} must override or implement a supertype method\n\tThe method exitSuccess() of type new ICallback(){} must override or implement a supertype method\n\tYYReleaseSDK cannot be resolved\n\tThe method createRoleSuccess() of type new ICallback(){} must override or implement a supertype method\n\tYYReleaseSDK cannot be resolved\n\tICallback cannot be resolved to a type\n\tYYReleaseSDK cannot be resolved\n\tICallback cannot be resolved to a type\n\tGamePayInfo cannot be resolved to a type\n\tGamePayInfo cannot be resolved to a type\n\tGameInfo cannot be resolved to a type\n\tGameInfo cannot be resolved to a type\n\tYYReleaseSDK cannot be resolved\n\tICallback cannot be resolved to a type\n\tGameInfo cannot be resolved to a type\n\tGameInfo cannot be resolved to a type\n\tGameInfo cannot be resolved to a type\n\tGameInfo cannot be resolved to a type\n\tGameInfo cannot be resolved to a type\n\tGameInfo cannot be resolved to a type\n\tGameInfo cannot be resolved to a type\n\tGameInfo cannot be resolved to a type\n\tGameInfo cannot be resolved to a type\n\tYYReleaseSDK cannot be resolved\n\tGameInfo cannot be resolved to a type\n\tICallback cannot be resolved to a type\n\tYYReleaseSDK cannot be resolved\n\tGameInfo cannot be resolved to a type\n\tICallback cannot be resolved to a type\n\tYYReleaseSDK cannot be resolved\n\tGameInfo cannot be resolved to a type\n\tYYReleaseSDK cannot be resolved\n\tGameInfo cannot be resolved to a type\n\tICallback cannot be resolved to a type\n\tYYReleaseSDK cannot be resolved\n\tYYReleaseSDK cannot be resolved\n\tYYReleaseSDK cannot be resolved\n\tYYReleaseSDK cannot be resolved\n\tYYReleaseSDK cannot be resolved\n\tYYReleaseSDK cannot be resolved\n\tYYReleaseSDK cannot be resolved\n\tYYReleaseSDK cannot be resolved\n\tYYReleaseSDK cannot be resolved\n\tYYReleaseSDK cannot be resolved\n\tYYReleaseSDK cannot be resolved\n\tGameInfo cannot be resolved to a type\n\tICallback cannot be resolved to a type\n");
    }
	/**
	 * Throws before using mCon. Its message lists three unresolved names.
	 */
	public static void exit(Activity mCon) {
		throw new Error("Unresolved compilation problems: \n\tYYReleaseSDK cannot be resolved\n\tGameInfo cannot be resolved to a type\n\tICallback cannot be resolved to a type\n");
	}
	/**
	 * Throws before reading isLand or co. co is not saved into mycallback and is never called, so
	 * a caller that waits on it gets no result.
	 */
	public static void initSDK(Activity mCon, boolean isLand, final CallBackListener co) {
		throw new Error("Unresolved compilation problems: \n\tYYReleaseSDK cannot be resolved\n\tICallback cannot be resolved to a type\n");
	}
	/**
	 * Throws at once, leaving loginIntent unread and the static loginIntent field unchanged.
	 */
	public static void loginSDK(final Activity mCon, final Intent loginIntent) {
		throw new Error("Unresolved compilation problems: \n\tYYReleaseSDK cannot be resolved\n\tICallback cannot be resolved to a type\n");
	}
	/**
	 * Throws before jsonu is parsed. Null, empty or malformed input all give the same Error, not a
	 * parse exception.
	 */
	public static void submitUserData(String jsonu) {
		throw new Error("Unresolved compilation problems: \n\tGameInfo cannot be resolved to a type\n\tGameInfo cannot be resolved to a type\n\tGameInfo cannot be resolved to a type\n\tGameInfo cannot be resolved to a type\n\tGameInfo cannot be resolved to a type\n\tGameInfo cannot be resolved to a type\n\tGameInfo cannot be resolved to a type\n\tGameInfo cannot be resolved to a type\n\tGameInfo cannot be resolved to a type\n\tYYReleaseSDK cannot be resolved\n\tGameInfo cannot be resolved to a type\n\tICallback cannot be resolved to a type\n\tYYReleaseSDK cannot be resolved\n\tGameInfo cannot be resolved to a type\n\tICallback cannot be resolved to a type\n\tYYReleaseSDK cannot be resolved\n\tGameInfo cannot be resolved to a type\n\tYYReleaseSDK cannot be resolved\n\tGameInfo cannot be resolved to a type\n\tICallback cannot be resolved to a type\n");
	}

	/**
	 * Throws before roleName or Moeny is read, so no amount format is checked and no order data is
	 * kept.
	 */
	public static void paySDK(Activity mCon, Intent payIntent, String roleName, String Moeny) {
		throw new Error("Unresolved compilation problems: \n\tGamePayInfo cannot be resolved to a type\n\tGamePayInfo cannot be resolved to a type\n\tGameInfo cannot be resolved to a type\n\tGameInfo cannot be resolved to a type\n\tYYReleaseSDK cannot be resolved\n\tICallback cannot be resolved to a type\n");
	}
	/**
	 * Throws whatever the requestCode, resultCode or data, including a null Intent.
	 */
	public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		throw new Error("Unresolved compilation problem: \n\tYYReleaseSDK cannot be resolved\n");
	}

	/**
	 * Each hook from here to onConfigurationChanged throws the same way, with a message naming one
	 * unresolved type. Forwarding every lifecycle event to them therefore fails on each event.
	 */
	public static void onResume(Activity activity) {
		throw new Error("Unresolved compilation problem: \n\tYYReleaseSDK cannot be resolved\n");
	}
	public static void onStart(Activity activity) {
		throw new Error("Unresolved compilation problem: \n\tYYReleaseSDK cannot be resolved\n");
	}
	public static void onStop(Activity activity) {
		throw new Error("Unresolved compilation problem: \n\tYYReleaseSDK cannot be resolved\n");
	}
	public static void onRestart(Activity activity) {
		throw new Error("Unresolved compilation problem: \n\tYYReleaseSDK cannot be resolved\n");
	}
	public static void onPause(Activity activity) {
		throw new Error("Unresolved compilation problem: \n\tYYReleaseSDK cannot be resolved\n");
	}
	public static void onDestroy(Activity activity) {
		throw new Error("Unresolved compilation problem: \n\tYYReleaseSDK cannot be resolved\n");
	}

	/**
	 * Throws before touching activity, so any setup a caller expects from it never happens.
	 */
	public static void onCreate(Activity activity) {
		throw new Error("Unresolved compilation problem: \n\tYYReleaseSDK cannot be resolved\n");
	}
	/**
	 * Throws before reading i. A null Intent behaves the same as a real one.
	 */
	public static void onNewIntent(Activity activity, Intent i) {
		throw new Error("Unresolved compilation problem: \n\tYYReleaseSDK cannot be resolved\n");
	}
	/**
	 * Unlike the other hooks, this one takes only a Configuration and no Activity. It still throws
	 * on entry, whatever newConfig holds.
	 */
	public static void onConfigurationChanged(Configuration newConfig) {
		throw new Error("Unresolved compilation problem: \n\tYYReleaseSDK cannot be resolved\n");
	}
}

/*
 * Static entry points for a payment and login channel, shaped like the other channel adapters in
 * this package: an application-level setup pair, an activity init taking a CallBackListener, login
 * and pay taking the caller's Intent, an in-game data report, activity lifecycle hooks and quit.
 * Every constructor and method body here throws java.lang.Error as its first statement, so no call
 * returns normally and none of the static fields is assigned by this code. Error is not an
 * Exception, so callers that wrap these calls in catch (Exception e) still see it propagate and
 * end the calling thread unless something catches Throwable or Error.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import fly.fish.aidl.CallBackListener;
import fly.fish.asdk.MyApplication;

// The com.yinhu SDK classes could not be resolved, so every entry point throws.
public class YinHuSDK {
	
	/**
	 * Static Activity slot. No method shown here assigns it, so it stays null.
	 */
	private static Activity mActivity;
	
	/**
	 * Intent slots for the login and pay flows. Like mActivity, they are never assigned by the
	 * methods shown and stay null.
	 */
	private static Intent loginIntent;
	private static Intent payIntent;
	
	// 游戏角色id
	static String roleId;
	// 游戏角色等级
	static String roleLevel;
	// 游戏角色名称
	static String roleName;
	// 游戏服id
	static int serverId;
	// 游戏区服name
	static String serverName;
	// 游戏VIP等级
	static String Vip;
	// 游戏金币数量
	static int MoneyNum;

	/**
	 * Constructing an instance throws Error, so the class can only be reached through its static
	 * methods, and those throw as well.
	 */
	public YinHuSDK() {
		throw new Error("Unresolved compilation problems: \n\tThe import com.yinhu cannot be resolved\n\tThe import com.yinhu cannot be resolved\n\tThe import com.yinhu cannot be resolved\n\tThe import com.yinhu cannot be resolved\n\tThe import com.yinhu cannot be resolved\n\tThe import com.yinhu cannot be resolved\n\tThe import com.yinhu cannot be resolved\n\tThe import com.yinhu cannot be resolved\n\tThe import com.yinhu cannot be resolved\n\tThe import com.yinhu cannot be resolved\n\tThe import com.yinhu cannot be resolved\n\tYHSDK cannot be resolved\n\tYHSDK cannot be resolved\n\tYHSDK cannot be resolved\n\tYHLogger cannot be resolved to a variable\n\tYHSDK cannot be resolved\n\tIYHActivitySDKListener cannot be resolved to a type\n\tThe method onSwitchAccount(String) of type new IYHActivitySDKListener(){} must override or implement a supertype method\n\tThe method onSwitchAccount() of type new IYHActivitySDKListener(){} must override or implement a supertype method\n\tThe method onSureQuitResult() of type new IYHActivitySDKListener(){} must override or implement a supertype method\n\tThe method onResult(int, String) of type new IYHActivitySDKListener(){} must override or implement a supertype method\n\tYHSDK cannot be resolved\n\tYHLogger cannot be resolved\n\tYHCode cannot be resolved to a variable\n\tYHCode cannot be resolved to a variable\n\tYHCode cannot be resolved to a variable\n\tYHCode cannot be resolved to a variable\n\tYHCode cannot be resolved to a variable\n\tYHLogger cannot be resolved\n\tYHCode cannot be resolved to a variable\n\tYHLogger cannot be resolved\n\tYHCode cannot be resolved to a variable\n\tYHCode cannot be resolved to a variable\n\tYHCode cannot be resolved to a variable\n\tYHLogger cannot be resolved\n\tYHPayResult cannot be resolved to a type\n\tThe method onLogout() of type new IYHActivitySDKListener(){} must override or implement a supertype method\n\tThe method onLoginResult(String) of type new IYHActivitySDKListener(){} must override or implement a supertype method\n\tThe method onKeyDowns(int, KeyEvent) of type new IYHActivitySDKListener(){} must override or implement a supertype method\n\tInitResult cannot be resolved to a type\n\tThe method onCancelQuitResult() of type new IYHActivitySDKListener(){} must override or implement a supertype method\n\tUToken cannot be resolved to a type\n\tYHSDK cannot be resolved\n\tYHSDK cannot be resolved\n\tYHSDK cannot be resolved\n\tYinHuUser cannot be resolved\n\tYHSDK cannot be resolved\n\tYHPayParams cannot be resolved to a type\n\tYHPayParams cannot be resolved to a type\n\tYinHuPay cannot be resolved\n\tYinHuUser cannot be resolved\n\tUserExtraData cannot be resolved to a type\n\tUserExtraData cannot be resolved to a type\n\tUserExtraData cannot be resolved to a variable\n\tYinHuUser cannot be resolved\n\tUserExtraData cannot be resolved to a variable\n\tYinHuUser cannot be resolved\n\tUserExtraData cannot be resolved to a variable\n\tYinHuUser cannot be resolved\n\tUserExtraData cannot be resolved to a variable\n\tYinHuUser cannot be resolved\n\tYHSDK cannot be resolved\n\tYHSDK cannot be resolved\n\tYHSDK cannot be resolved\n\tYHSDK cannot be resolved\n\tYHSDK cannot be resolved\n\tYHSDK cannot be resolved\n\tYHSDK cannot be resolved\n\tYHSDK cannot be resolved\n\tYHSDK cannot be resolved\n");
	}
	
	/**
	 * Application-level hook that takes both a base Context and the MyApplication instance.
	 * Calling it throws Error before either argument is touched.
	 */
	public static void attachBaseContext(Context context, MyApplication application) {
		throw new Error("Unresolved compilation problem: \n\tYHSDK cannot be resolved\n");
	}

	/**
	 * Activity-level init with an orientation flag and a result listener. It throws Error before
	 * mcallback is called, so a caller that waits on the listener for an init result never gets
	 * one.
	 */
	public static void initSDK(Activity activity, boolean isVertical,
			CallBackListener mcallback) {
		throw new Error("Unresolved compilation problems: \n\tYHLogger cannot be resolved to a variable\n\tYHSDK cannot be resolved\n\tIYHActivitySDKListener cannot be resolved to a type\n\tThe method onSwitchAccount(String) of type new IYHActivitySDKListener(){} must override or implement a supertype method\n\tThe method onSwitchAccount() of type new IYHActivitySDKListener(){} must override or implement a supertype method\n\tThe method onSureQuitResult() of type new IYHActivitySDKListener(){} must override or implement a supertype method\n\tThe method onResult(int, String) of type new IYHActivitySDKListener(){} must override or implement a supertype method\n\tYHSDK cannot be resolved\n\tYHLogger cannot be resolved\n\tYHCode cannot be resolved to a variable\n\tYHCode cannot be resolved to a variable\n\tYHCode cannot be resolved to a variable\n\tYHCode cannot be resolved to a variable\n\tYHCode cannot be resolved to a variable\n\tYHLogger cannot be resolved\n\tYHCode cannot be resolved to a variable\n\tYHLogger cannot be resolved\n\tYHCode cannot be resolved to a variable\n\tYHCode cannot be resolved to a variable\n\tYHCode cannot be resolved to a variable\n\tYHLogger cannot be resolved\n\tYHPayResult cannot be resolved to a type\n\tThe method onLogout() of type new IYHActivitySDKListener(){} must override or implement a supertype method\n\tThe method onLoginResult(String) of type new IYHActivitySDKListener(){} must override or implement a supertype method\n\tThe method onKeyDowns(int, KeyEvent) of type new IYHActivitySDKListener(){} must override or implement a supertype method\n\tInitResult cannot be resolved to a type\n\tThe method onCancelQuitResult() of type new IYHActivitySDKListener(){} must override or implement a supertype method\n\tUToken cannot be resolved to a type\n\tYHSDK cannot be resolved\n\tYHSDK cannot be resolved\n");
	}

	/**
	 * Overload taking only the MyApplication, separate from the Activity overload above. It also
	 * throws Error on entry.
	 */
	public static void initSDK(MyApplication application) {
		throw new Error("Unresolved compilation problem: \n\tYHSDK cannot be resolved\n");
	}

	/**
	 * Takes the caller's login Intent. It throws Error without reading the Intent or starting any
	 * service, so no login result reaches the caller.
	 */
	public static void loginSDK(Activity activity, Intent intent) {
		throw new Error("Unresolved compilation problems: \n\tYHSDK cannot be resolved\n\tYinHuUser cannot be resolved\n");
	}

	/**
	 * Takes the in-game data as a String parameter. It throws Error before the string is parsed,
	 * so a malformed or null param makes no difference to the outcome.
	 */
	public static void myOutInGame(String param) {
		throw new Error("Unresolved compilation problems: \n\tUserExtraData cannot be resolved to a type\n\tUserExtraData cannot be resolved to a type\n\tUserExtraData cannot be resolved to a variable\n\tYinHuUser cannot be resolved\n\tUserExtraData cannot be resolved to a variable\n\tYinHuUser cannot be resolved\n\tUserExtraData cannot be resolved to a variable\n\tYinHuUser cannot be resolved\n\tUserExtraData cannot be resolved to a variable\n\tYinHuUser cannot be resolved\n");
	}

	/**
	 * Forwards nothing: throws Error on entry whatever requestCode, resultCode or data hold,
	 * including a null data Intent.
	 */
	public static void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		throw new Error("Unresolved compilation problem: \n\tYHSDK cannot be resolved\n");
	}

	/**
	 * Activity configuration hook. It throws Error whatever newConfig holds.
	 */
	public static void onConfigurationChanged(Configuration newConfig) {
		throw new Error("Unresolved compilation problem: \n\tYHSDK cannot be resolved\n");
	}

	/**
	 * Application-level counterpart of onConfigurationChanged. It throws Error whatever the
	 * arguments are.
	 */
	public static void onConfigurationChanged_Application(MyApplication application, Configuration configuration) {
		throw new Error("Unresolved compilation problem: \n\tYHSDK cannot be resolved\n");
	}

	/**
	 * Each lifecycle hook from onDestroy to onStop throws Error on entry. A host activity that
	 * calls one of them from its own lifecycle method fails inside that method.
	 */
	public static void onDestroy(Activity activity) {
		throw new Error("Unresolved compilation problem: \n\tYHSDK cannot be resolved\n");
	}

	public static void onNewIntent(Intent intent) {
		throw new Error("Unresolved compilation problem: \n\tYHSDK cannot be resolved\n");
	}

	public static void onPause(Activity activity) {
		throw new Error("Unresolved compilation problem: \n\tYHSDK cannot be resolved\n");
	}

	public static void onRestart(Activity activity) {
		throw new Error("Unresolved compilation problem: \n\tYHSDK cannot be resolved\n");
	}

	public static void onResume(Activity activity) {
		throw new Error("Unresolved compilation problem: \n\tYHSDK cannot be resolved\n");
	}

	public static void onStart(Activity activity) {
		throw new Error("Unresolved compilation problem: \n\tYHSDK cannot be resolved\n");
	}

	public static void onStop(Activity activity) {
		throw new Error("Unresolved compilation problem: \n\tYHSDK cannot be resolved\n");
	}

	/**
	 * Takes the pay Intent plus orderNo and productId. It throws Error before reading any of them,
	 * so no payment UI opens and no pay result reaches the caller.
	 */
	public static void paySDK(Activity activity, Intent intent, String orderNo, String productId) {
		throw new Error("Unresolved compilation problems: \n\tYHSDK cannot be resolved\n\tYHPayParams cannot be resolved to a type\n\tYHPayParams cannot be resolved to a type\n\tYinHuPay cannot be resolved\n");
	}

	/**
	 * The parameter shadows the static mActivity field. The method throws Error before using
	 * either one.
	 */
	public static void quit(Activity mActivity) {
		throw new Error("Unresolved compilation problem: \n\tYinHuUser cannot be resolved\n");
	}
}

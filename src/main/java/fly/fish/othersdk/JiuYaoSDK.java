/*
 * Declares static state for a second channel: activity, login intent, user name, uid, token, app
 * id, orientation, app key and a relogin callback. The constructor and every static method throw
 * java.lang.Error with a fixed message as soon as they are entered. As a result none of these
 * fields is ever assigned and no CallBackListener is invoked. Error is not a subclass of
 * Exception, so a catch (Exception e) around a call does not stop it from propagating.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;

import fly.fish.aidl.CallBackListener;

import unnamed.ReLoginCallBack;

public class JiuYaoSDK {
	/**
	 * No method gets far enough to assign any of these fields, so each keeps its default of null
	 * or 0.
	 */
	private static Activity mActivity;
	private static Intent loginIntent;
	private static String userName;
	private static String myUid;
	private static String myToken;
	private static String appId;
	private static int orientation;
	private static String appKey;
	private static ReLoginCallBack reLoginCallBack;

	/**
	 * Throws on construction, so no instance can ever exist. The class is only reachable through
	 * its static methods, and each of those throws as well.
	 */
	public JiuYaoSDK() {
		throw new Error("Unresolved compilation problems: \n\tThe import com.zqhy cannot be resolved\n\tThe import com.zqhy cannot be resolved\n\tThe import com.zqhy cannot be resolved\n\tThe import com.zqhy cannot be resolved\n\tThe import com.zqhy cannot be resolved\n\tThe import com.zqhy cannot be resolved\n\tThe import com.zqhy cannot be resolved\n\tThe import com.zqhy cannot be resolved\n\tJYGameSDKApi cannot be resolved\n\tInitCallBack cannot be resolved to a type\n\tThe method onInitSuccess() of type new InitCallBack(){} must override or implement a supertype method\n\tJYGameSDKApi cannot be resolved\n\tReLoginCallBack cannot be resolved to a type\n\tThe method onInitFailure(String) of type new InitCallBack(){} must override or implement a supertype method\n\tReLoginCallBack cannot be resolved to a type\n\tReLoginCallBack cannot be resolved to a type\n\tThe method onReLogin() of type new ReLoginCallBack(){} must override or implement a supertype method\n\tJYGameSDKApi cannot be resolved\n\tLoginCallBack cannot be resolved to a type\n\tThe method onLoginSuccess(String, String, String) of type new LoginCallBack(){} must override or implement a supertype method\n\tThe method onLoginFailure(String) of type new LoginCallBack(){} must override or implement a supertype method\n\tThe method onLoginCancel() of type new LoginCallBack(){} must override or implement a supertype method\n\tPayParams cannot be resolved to a type\n\tPayParams cannot be resolved to a type\n\tJYGameSDKApi cannot be resolved\n\tPayCallBack cannot be resolved to a type\n\tThe method onPaySuccess(String) of type new PayCallBack(){} must override or implement a supertype method\n\tThe method onPayFailure(String) of type new PayCallBack(){} must override or implement a supertype method\n\tThe method onPayCancel() of type new PayCallBack(){} must override or implement a supertype method\n\tJYGameSDKApi cannot be resolved\n\tThe type new ExitCallBack(){} must implement the inherited abstract method ExitCallBack.callback(boolean)\n\tThe method onExit() of type new ExitCallBack(){} must override or implement a supertype method\n\tThe method onContinueGame() of type new ExitCallBack(){} must override or implement a supertype method\n\tThe method onCancel() of type new ExitCallBack(){} must override or implement a supertype method\n\tFloatWindowManager cannot be resolved\n\tFloatWindowManager cannot be resolved\n\tFloatWindowManager cannot be resolved\n");
	}

	/** 初始化游戏 */
	public static void InitLaunch(final Activity mActivity, boolean isDebug, CallBackListener callback) {
		// Throws before the callback is touched, so a caller waiting for an init result of 0 or 1
		// never receives one.
		throw new Error("Unresolved compilation problems: \n\tJYGameSDKApi cannot be resolved\n\tInitCallBack cannot be resolved to a type\n\tThe method onInitSuccess() of type new InitCallBack(){} must override or implement a supertype method\n\tJYGameSDKApi cannot be resolved\n\tReLoginCallBack cannot be resolved to a type\n\tThe method onInitFailure(String) of type new InitCallBack(){} must override or implement a supertype method\n");
	}

	/** 登陆游戏 */
	public static void loginSDK(final Activity mActivity, final Intent loginIntent) {
		// Throws before storing the activity or intent, so no login result is ever sent for this
		// channel.
		throw new Error("Unresolved compilation problems: \n\tJYGameSDKApi cannot be resolved\n\tLoginCallBack cannot be resolved to a type\n\tThe method onLoginSuccess(String, String, String) of type new LoginCallBack(){} must override or implement a supertype method\n\tThe method onLoginFailure(String) of type new LoginCallBack(){} must override or implement a supertype method\n\tThe method onLoginCancel() of type new LoginCallBack(){} must override or implement a supertype method\n");
	}

	/** 游戏退出 */
	public static void myExit(final Activity mActivity) {
		// Throws immediately and does not report an exit choice back to the caller.
		throw new Error("Unresolved compilation problems: \n\tJYGameSDKApi cannot be resolved\n\tThe type new ExitCallBack(){} must implement the inherited abstract method ExitCallBack.callback(boolean)\n\tThe method onExit() of type new ExitCallBack(){} must override or implement a supertype method\n\tThe method onContinueGame() of type new ExitCallBack(){} must override or implement a supertype method\n\tThe method onCancel() of type new ExitCallBack(){} must override or implement a supertype method\n");
	}

	/** 游戏继续 */
	public static void onResume(final Activity mActivity) {
		// Throws immediately. If called from an Activity lifecycle method, the Error propagates
		// out of that method.
		throw new Error("Unresolved compilation problem: \n\tFloatWindowManager cannot be resolved\n");
	}

	/** 游戏暂停 */
	public static void onStop(final Activity mActivity) {
		// Throws immediately, like onResume.
		throw new Error("Unresolved compilation problem: \n\tFloatWindowManager cannot be resolved\n");
	}

	/** 游戏退出 */
	public static void onDestroy(final Activity mActivity) {
		// Throws immediately, like onResume.
		throw new Error("Unresolved compilation problem: \n\tFloatWindowManager cannot be resolved\n");
	}

	/** 支付 */
	public static void paySDK(final Activity mActivity, final Intent intent, String orderId) {
		// Throws before reading the intent extras or orderId, so no payment result is ever sent to
		// any service.
		throw new Error("Unresolved compilation problems: \n\tPayParams cannot be resolved to a type\n\tPayParams cannot be resolved to a type\n\tJYGameSDKApi cannot be resolved\n\tPayCallBack cannot be resolved to a type\n\tThe method onPaySuccess(String) of type new PayCallBack(){} must override or implement a supertype method\n\tThe method onPayFailure(String) of type new PayCallBack(){} must override or implement a supertype method\n\tThe method onPayCancel() of type new PayCallBack(){} must override or implement a supertype method\n");
	}

}

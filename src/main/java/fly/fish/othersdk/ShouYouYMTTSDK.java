/*
 * Declares static game-SDK entry points for init, login, payment, role upload and the Activity
 * lifecycle, but the constructor and every method only throw java.lang.Error, so no call here
 * returns normally. Error is unchecked and is not an Exception, so callers wrapping these calls in
 * catch (Exception e) still let it propagate.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;

import com.game.sdk.HuosdkManager;
import com.game.sdk.domain.RoleInfo;

import fly.fish.aidl.CallBackListener;
import fly.fish.asdk.MyApplication;

public class ShouYouYMTTSDK {

	private static int touTiao_AppId;
	private static String channel;
	private static String touTiao_AppName;
	private static String UMENG_key;
	private static String Channel_tt;
	private static Activity mActivity;
	private static String accontId;
	private static HuosdkManager sdkManager;
	private static RoleInfo roleInfo;

	/**
	 * Creating an instance throws at once, so no object of this class can be obtained.
	 */
	public ShouYouYMTTSDK() {
		throw new Error("Unresolved compilation problems: \n\tThe import com.umeng cannot be resolved\n\tThe import com.umeng cannot be resolved\n\tThe import com.umeng cannot be resolved\n\tUMConfigure cannot be resolved\n\tUMConfigure cannot be resolved to a variable\n\tMobclickAgent cannot be resolved\n\tMobclickAgent cannot be resolved to a variable\n\tUMConfigure cannot be resolved\n\tMobclickAgent cannot be resolved\n\tMobclickAgent cannot be resolved\n\tMobclickAgent cannot be resolved\n\tUMGameAgent cannot be resolved\n\tMobclickAgent cannot be resolved\n\tMobclickAgent cannot be resolved\n\tMobclickAgent cannot be resolved\n\tMobclickAgent cannot be resolved\n\tUMGameAgent cannot be resolved\n\tMobclickAgent cannot be resolved\n\tUMGameAgent cannot be resolved\n\tMobclickAgent cannot be resolved\n\tUMGameAgent cannot be resolved\n");
	}

	public static void initSDK(Activity act, final boolean isLandscape, final CallBackListener callback) {
		// Throws Error whatever the arguments, so the callback is never invoked.
		throw new Error("Unresolved compilation problem: \n");
	}
	
	/**
	 * 初始化控制
	 * @param myapp
	 */
	public static void initSDK(MyApplication myapp) {
		// This overload takes the application object instead of an Activity, and it also throws
		// Error on every call.
		throw new Error("Unresolved compilation problems: \n\tUMConfigure cannot be resolved\n\tUMConfigure cannot be resolved to a variable\n\tMobclickAgent cannot be resolved\n\tMobclickAgent cannot be resolved to a variable\n\tUMConfigure cannot be resolved\n");
	}

	/**
	 * 游戏恢复回调
	 * @param act 游戏的Activity
	 */
	public static void onResume(Activity act) {
		throw new Error("Unresolved compilation problems: \n\tMobclickAgent cannot be resolved\n\tUMGameAgent cannot be resolved\n");
	}

	/**
	 * 游戏暂停回调
	 * @param act 游戏的Activity
	 */
	public static void onPause(Activity act) {
		throw new Error("Unresolved compilation problems: \n\tMobclickAgent cannot be resolved\n\tUMGameAgent cannot be resolved\n");
	}

	/**
	 * 游戏停止回调
	 * @param act 游戏的Activity
	 */
	public static void onStop(Activity act) {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * 游戏销毁回调
	 * @param act 游戏的Activity
	 */
	public static void onDestroy(Activity act) {
		throw new Error("Unresolved compilation problem: \n");
	}


	public static void onCreate(Activity act)
	{
		throw new Error("Unresolved compilation problem: \n\tUMGameAgent cannot be resolved\n");
	}

	
	public static void loginSDK(final Activity act, Intent intent) {
		// Throws Error before reading the intent, so no login result is sent anywhere.
		throw new Error("Unresolved compilation problem: \n\tMobclickAgent cannot be resolved\n");
	}


	/**
	 * 游戏支付
	 * @param  act 游戏的Activity
	 * @param params 支付参数
	 * @param str 支付订单号
	 */
	public static void paySDK(final Activity act,final Intent params, String str) {
		// Throws Error on every call, including for null arguments, so no payment window opens and
		// no result is reported.
		throw new Error("Unresolved compilation problems: \n\tMobclickAgent cannot be resolved\n\tMobclickAgent cannot be resolved\n\tUMGameAgent cannot be resolved\n");
	}

	public static void upData(String roleInfo) {
		// Throws Error for any input string, including null or empty.
		throw new Error("Unresolved compilation problems: \n\tMobclickAgent cannot be resolved\n\tMobclickAgent cannot be resolved\n\tMobclickAgent cannot be resolved\n");
	}

	public static void upInfo(String roleInfo) {
		// Throws Error for any input, like upData.
		throw new Error("Unresolved compilation problem: \n\tMobclickAgent cannot be resolved\n");
	}
}

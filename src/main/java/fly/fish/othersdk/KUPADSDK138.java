/*
 * Static entry points for a game-platform adapter: setup, login, payment, user id and pause,
 * resume and destroy hooks. Each constructor and method raises java.lang.Error on entry, so
 * nothing returns normally and the static fields keep their initial values. The GameAssistApi
 * field takes its type from the gameassistplug package.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.coolcloud.uac.android.api.Coolcloud;
import com.coolcloud.uac.android.gameassistplug.GameAssistApi;

import fly.fish.aidl.CallBackListener;

// Built while the pay and analytics SDKs were missing, so every member throws.
public class KUPADSDK138 {

	static String appuserid;
	private static GameAssistApi mGameAssistApi;
	/**
	 * Starts false; initSDK and InitLaunch take a land flag but throw before it could be stored
	 * here.
	 */
	static boolean isLand=false;
	static Coolcloud coolcloud;
	static boolean isLogin=false;
	public static final String app_Key = "YOUR_APP_KEY";
	static String appid;

	/**
	 * Throws on entry, so no instance can be made and only the static members are reachable.
	 */
	public KUPADSDK138() {
		throw new Error("Unresolved compilation problems: \n\tThe import com.android.qikupaysdk cannot be resolved\n\tThe import com.android.qikupaysdk cannot be resolved\n\tThe import com.android.qikupaysdk cannot be resolved\n\tThe import com.android.qikupaysdk cannot be resolved\n\tThe import com.dataeye.DCAccount cannot be resolved\n\tThe import com.dataeye.DCAgent cannot be resolved\n\tThe import com.dataeye.DCReportMode cannot be resolved\n\tDCAccount cannot be resolved\n\tDCAgent cannot be resolved\n\tDCAgent cannot be resolved\n\tDCReportMode cannot be resolved to a variable\n\tQiKuPay cannot be resolved\n\tThe method setIsShowAssist(boolean) is undefined for the type GameAssistApi\n\tDCAccount cannot be resolved\n\tDCAgent cannot be resolved\n\tDCAgent cannot be resolved\n\tDCAgent cannot be resolved\n\tDCAgent cannot be resolved\n\tPayParams cannot be resolved to a type\n\tPayParams cannot be resolved to a type\n\tAccountBean cannot be resolved to a type\n\tQiKuPay cannot be resolved\n\tQiKuPay cannot be resolved\n\tCallBackToCPInterface cannot be resolved to a type\n\tThe method paySuccess(String, String) of type new CallBackToCPInterface(){} must override or implement a supertype method\n\tThe method payFail(String, String) of type new CallBackToCPInterface(){} must override or implement a supertype method\n");
	}
	/**
	 * Throws before either argument is read, so neither coolcloud nor mGameAssistApi is ever
	 * created through it.
	 */
	public static void initSDK(Activity activity, boolean land) {
		throw new Error("Unresolved compilation problems: \n\tDCAgent cannot be resolved\n\tDCAgent cannot be resolved\n\tDCReportMode cannot be resolved to a variable\n\tQiKuPay cannot be resolved\n\tThe method setIsShowAssist(boolean) is undefined for the type GameAssistApi\n\tDCAccount cannot be resolved\n");
	}

	/**
	 * Throws before callBackListener is called, so start-up code waiting on that callback never
	 * gets it.
	 */
	public static void InitLaunch(Activity activity, boolean land,
			CallBackListener callBackListener) {
		throw new Error("Unresolved compilation problem: \n");
	}
	/**
	 * Throws before reading the Activity or the request Intent, so no login outcome is produced.
	 */
	public static void loginSDK(Activity activity, Intent intent) {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * Throws on entry, so a host Activity forwarding onDestroy here ends that callback with an
	 * Error; onPause and onResume below behave the same.
	 */
	public static void onDestroy(Context context) {
		throw new Error("Unresolved compilation problems: \n\tDCAgent cannot be resolved\n\tDCAgent cannot be resolved\n");
	}
	/**
	 * Throws before its argument, which shadows the static appuserid, is used.
	 */
	public static void setAppuserid(String appuserid) {
		throw new Error("Unresolved compilation problem: \n\tDCAccount cannot be resolved\n");
	}

	public static void onPause(Context context) {
		throw new Error("Unresolved compilation problem: \n\tDCAgent cannot be resolved\n");
	}
	public static void onResume(Context context) {
		throw new Error("Unresolved compilation problem: \n\tDCAgent cannot be resolved\n");
	}
	/**
	 * Throws before reading the order id, product fields or Intent, so neither success nor failure
	 * of a payment is ever reported.
	 */
	public static void paySDK(final Activity activity,final Intent intent,final String orderid,
			final String productId,final String effectiveTime,final String productType,final String number){
		throw new Error("Unresolved compilation problems: \n\tPayParams cannot be resolved to a type\n\tPayParams cannot be resolved to a type\n\tAccountBean cannot be resolved to a type\n\tQiKuPay cannot be resolved\n\tQiKuPay cannot be resolved\n\tCallBackToCPInterface cannot be resolved to a type\n\tThe method paySuccess(String, String) of type new CallBackToCPInterface(){} must override or implement a supertype method\n\tThe method payFail(String, String) of type new CallBackToCPInterface(){} must override or implement a supertype method\n");
	}
}

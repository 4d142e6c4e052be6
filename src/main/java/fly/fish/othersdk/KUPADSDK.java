/*
 * Declares static state and static entry points for setup, launch, login, payment, user id access
 * and the Activity lifecycle, all reached through the class and never through an instance. The
 * only statements that run without throwing are the static field initializers, which set defaults
 * when the class loads. Every method body and the constructor throw java.lang.Error as soon as
 * they are called, so none of them returns normally. Error is not an Exception subclass, so a
 * caller's catch (Exception e) lets it pass, and a call from the UI thread ends the app unless
 * Error or Throwable is caught.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.coolcloud.uac.android.api.Coolcloud;

import fly.fish.aidl.CallBackListener;

import unnamed.GameAssistApi;

public class KUPADSDK {

	/**
	 * Package-private static state is shared by every caller in fly.fish.othersdk and lives as
	 * long as the loaded class. Only the initializers below ever run, so unset fields stay null.
	 */
	static String appkey;
	static Coolcloud coolcloud;
	static GameAssistApi mGameAssistApi;
	static String appid;
	/**
	 * Starts false when the class loads, and no shown statement changes it afterwards.
	 */
	static boolean isLogin = false;
	/**
	 * Starts null, so a same-package reader of this field must handle null.
	 */
	static String appuserid = null;
	/**
	 * As a static final String literal this is a compile-time constant, so classes that reference
	 * it copy the value into their own bytecode and need recompiling if it changes.
	 */
	public static final String app_Key = "YOUR_APP_KEY";

	/**
	 * The constructor throws Error, so no instance can be created and the class serves only as a
	 * holder of static members.
	 */
	public KUPADSDK() {
		throw new Error("Unresolved compilation problems: \n\tThe import com.coolcloud.uac.android.api.auth cannot be resolved\n\tThe import com.coolcloud.uac.android.api.gameassist cannot be resolved\n\tThe import com.coolcloud.uac.android.api.gameassist cannot be resolved\n\tThe import com.dataeye.DCAccount cannot be resolved\n\tThe import com.dataeye.DCAgent cannot be resolved\n\tThe import com.dataeye.DCReportMode cannot be resolved\n\tThe import com.iapppay.sdk.main.CoolPadPay cannot be resolved\n\tGameAssistApi cannot be resolved to a type\n\tDCAccount cannot be resolved\n\tDCAgent cannot be resolved\n\tDCAgent cannot be resolved\n\tDCReportMode cannot be resolved to a variable\n\tThe method createInstance(Activity, String, String) is undefined for the type Coolcloud\n\tCoolPadPay cannot be resolved\n\tCoolPadPay cannot be resolved to a variable\n\tCoolPadPay cannot be resolved to a variable\n\tGameAssistApi cannot be resolved to a type\n\tGameAssistApi cannot be resolved to a type\n\tGameAssistApi cannot be resolved to a type\n\tSwitchingAccount cannot be resolved to a type\n\tThe method onSwitchingAccounts() of type new SwitchingAccount(){} must override or implement a supertype method\n\tDCAccount cannot be resolved\n\tGameAssistApi cannot be resolved to a type\n\tGameAssistApi cannot be resolved to a type\n\tGameAssistApi cannot be resolved to a type\n\tDCAgent cannot be resolved\n\tGameAssistApi cannot be resolved to a type\n\tGameAssistApi cannot be resolved to a type\n\tDCAgent cannot be resolved\n\tDCAgent cannot be resolved\n\tThe method getAuthCode(Context, String, null, new OnAuthListener(){}) is undefined for the type Coolcloud\n\tOnAuthListener cannot be resolved to a type\n\tThe method onError(ErrInfo) of type new OnAuthListener(){} must override or implement a supertype method\n\tThe method onDone(Object) of type new OnAuthListener(){} must override or implement a supertype method\n\tThe method onCancel() of type new OnAuthListener(){} must override or implement a supertype method\n\tThe method getAuthCodeBySwitchAccount(Context, String, null, new OnAuthListener(){}) is undefined for the type Coolcloud\n\tOnAuthListener cannot be resolved to a type\n\tThe method onError(ErrInfo) of type new OnAuthListener(){} must override or implement a supertype method\n\tThe method onDone(Object) of type new OnAuthListener(){} must override or implement a supertype method\n\tThe method onCancel() of type new OnAuthListener(){} must override or implement a supertype method\n\tCoolPadPay cannot be resolved\n\tCoolPadPay cannot be resolved\n\tCoolPadPay cannot be resolved to a variable\n");
	}

	/**
	 * Throws Error at once, so code that calls this first and then other methods never gets past
	 * this call.
	 */
	public static void initSDK(Activity activity, boolean isLand) {
		throw new Error("Unresolved compilation problems: \n\tDCAgent cannot be resolved\n\tDCAgent cannot be resolved\n\tDCReportMode cannot be resolved to a variable\n\tThe method createInstance(Activity, String, String) is undefined for the type Coolcloud\n\tCoolPadPay cannot be resolved\n\tCoolPadPay cannot be resolved to a variable\n\tCoolPadPay cannot be resolved to a variable\n");
	}

	/**
	 * The listener is never invoked, because the body throws Error before doing anything.
	 */
	public static void InitLaunch(final Activity activity, final boolean isLand,
			final CallBackListener listener) {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * Takes a Context here, while the same-named method in KUPADSDK125 takes an Activity, so a
	 * caller cannot switch classes without changing its argument type.
	 */
	public static void loginSDK(final Context context, Intent data) {
		throw new Error("Unresolved compilation problems: \n\tThe method getAuthCode(Context, String, null, new OnAuthListener(){}) is undefined for the type Coolcloud\n\tOnAuthListener cannot be resolved to a type\n\tThe method onError(ErrInfo) of type new OnAuthListener(){} must override or implement a supertype method\n\tThe method onDone(Object) of type new OnAuthListener(){} must override or implement a supertype method\n\tThe method onCancel() of type new OnAuthListener(){} must override or implement a supertype method\n\tThe method getAuthCodeBySwitchAccount(Context, String, null, new OnAuthListener(){}) is undefined for the type Coolcloud\n\tOnAuthListener cannot be resolved to a type\n\tThe method onError(ErrInfo) of type new OnAuthListener(){} must override or implement a supertype method\n\tThe method onDone(Object) of type new OnAuthListener(){} must override or implement a supertype method\n\tThe method onCancel() of type new OnAuthListener(){} must override or implement a supertype method\n");
	}

	/**
	 * Private, so only this class could call it. Its callers also throw on entry, so no path
	 * reaches it, and calling it directly also throws.
	 */
	private static String genUrl(final String noti_url,final String appuid,final String user_id,final String serverId,
			final int type, final double price, final String orderid,
			final String sdk_order_no) {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * Takes a url argument that KUPADSDK125.paySDK does not have. The body throws Error before
	 * reading any argument.
	 */
	public static void paySDK(final Activity activity, Intent intent,
			final String url,final String orderid, final String appuid, final String cpInfo,
			final String subject) {
		throw new Error("Unresolved compilation problems: \n\tCoolPadPay cannot be resolved\n\tCoolPadPay cannot be resolved\n\tCoolPadPay cannot be resolved to a variable\n");
	}

	/**
	 * This class has onCreate and getAppuserid, which KUPADSDK125 lacks. Like every method here it
	 * throws Error when called.
	 */
	public static void onCreate(Activity activity) {
		throw new Error("Unresolved compilation problems: \n\tGameAssistApi cannot be resolved to a type\n\tGameAssistApi cannot be resolved to a type\n\tGameAssistApi cannot be resolved to a type\n\tSwitchingAccount cannot be resolved to a type\n\tThe method onSwitchingAccounts() of type new SwitchingAccount(){} must override or implement a supertype method\n\tDCAccount cannot be resolved\n\tGameAssistApi cannot be resolved to a type\n");
	}

	/**
	 * Lifecycle hooks such as this one throw Error too, so wiring them into an Activity's
	 * callbacks makes that callback fail.
	 */
	public static void onResume(Context context) {
		throw new Error("Unresolved compilation problems: \n\tGameAssistApi cannot be resolved to a type\n\tGameAssistApi cannot be resolved to a type\n\tDCAgent cannot be resolved\n");
	}

	public static void onPause(Context context) {
		throw new Error("Unresolved compilation problems: \n\tGameAssistApi cannot be resolved to a type\n\tGameAssistApi cannot be resolved to a type\n\tDCAgent cannot be resolved\n");
	}

	public static void onDestroy(Context context) {
		throw new Error("Unresolved compilation problem: \n\tDCAgent cannot be resolved\n");
	}

	/**
	 * The parameter shadows the static field of the same name, so a body that assigned to the
	 * field would need to write KUPADSDK.appuserid.
	 */
	public static void setAppuserid(String appuserid) {
		throw new Error("Unresolved compilation problem: \n\tDCAccount cannot be resolved\n");
	}

	/**
	 * Throws Error instead of returning, so it never yields a value, not even null.
	 */
	public static String getAppuserid() {
		throw new Error("Unresolved compilation problem: \n");
	}
}

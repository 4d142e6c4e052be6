/*
 * Static entry points for a game-platform adapter: setup (initSDK, InitLaunch), login, payment,
 * user id accessors and Activity lifecycle hooks. No body does any work; each raises
 * java.lang.Error on entry, so no call returns normally and the static fields below keep their
 * initial values, or null and false, for the life of the class. Error is not an Exception, so a
 * caller that wraps these calls in catch (Exception) still sees them propagate. Such a call ends
 * the calling thread unless something catches Throwable.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.coolcloud.uac.android.api.Coolcloud;
import com.coolcloud.uac.android.api.gameassist.GameAssistApi;

import fly.fish.aidl.CallBackListener;

// Built while the pay, analytics and assist SDKs were missing, so every member throws.
public class KUPADSDK131 {
	static GameAssistApi mGameAssistApi;
	static Coolcloud coolcloud;
	/**
	 * A compile-time constant, so it can be read without an instance, which matters because the
	 * constructor throws.
	 */
	public static final String app_Key="YOUR_APP_KEY";
	static String appid;
	static String appkey;
	/**
	 * Starts false and can never become true, because every method throws before running any
	 * logic.
	 */
	static boolean isLogin=false;
	static String appuserid;

	/**
	 * Throws as soon as it is called, so new KUPADSDK131() never yields an instance and the class
	 * is reachable only through its static members.
	 */
	public KUPADSDK131() {
		throw new Error("Unresolved compilation problems: \n\tThe import com.android.qikupaysdk cannot be resolved\n\tThe import com.android.qikupaysdk cannot be resolved\n\tThe import com.android.qikupaysdk cannot be resolved\n\tThe import com.android.qikupaysdk cannot be resolved\n\tThe import com.coolcloud.uac.android.api.auth cannot be resolved\n\tThe import com.coolcloud.uac.android.api.gameassist cannot be resolved\n\tThe import com.coolcloud.uac.android.api.gameassist cannot be resolved\n\tThe import com.dataeye.DCAccount cannot be resolved\n\tThe import com.dataeye.DCAgent cannot be resolved\n\tThe import com.dataeye.DCReportMode cannot be resolved\n\tGameAssistApi cannot be resolved to a type\n\tDCAccount cannot be resolved\n\tDCAgent cannot be resolved\n\tDCAgent cannot be resolved\n\tDCReportMode cannot be resolved to a variable\n\tThe method createInstance(Activity, String, String) is undefined for the type Coolcloud\n\tThe method getConfiguration() is undefined for the type Coolcloud\n\tQiKuPay cannot be resolved\n\tGameAssistApi cannot be resolved to a type\n\tGameAssistApi cannot be resolved to a type\n\tGameAssistApi cannot be resolved to a type\n\tSwitchingAccount cannot be resolved to a type\n\tThe method onSwitchingAccounts() of type new SwitchingAccount(){} must override or implement a supertype method\n\tDCAccount cannot be resolved\n\tGameAssistApi cannot be resolved to a type\n\tGameAssistApi cannot be resolved to a type\n\tGameAssistApi cannot be resolved to a type\n\tDCAgent cannot be resolved\n\tGameAssistApi cannot be resolved to a type\n\tGameAssistApi cannot be resolved to a type\n\tDCAgent cannot be resolved\n\tDCAgent cannot be resolved\n\tThe method getAuthCode(Context, String, null, new OnAuthListener(){}) is undefined for the type Coolcloud\n\tOnAuthListener cannot be resolved to a type\n\tThe method onError(ErrInfo) of type new OnAuthListener(){} must override or implement a supertype method\n\tThe method onDone(Object) of type new OnAuthListener(){} must override or implement a supertype method\n\tThe method onCancel() of type new OnAuthListener(){} must override or implement a supertype method\n\tThe method getAuthCodeBySwitchAccount(Context, String, null, new OnAuthListener(){}) is undefined for the type Coolcloud\n\tOnAuthListener cannot be resolved to a type\n\tThe method onError(ErrInfo) of type new OnAuthListener(){} must override or implement a supertype method\n\tThe method onDone(Object) of type new OnAuthListener(){} must override or implement a supertype method\n\tThe method onCancel() of type new OnAuthListener(){} must override or implement a supertype method\n\tPayParams cannot be resolved to a type\n\tPayParams cannot be resolved to a type\n\tAccountBean cannot be resolved to a type\n\tQiKuPay cannot be resolved\n\tQiKuPay cannot be resolved\n\tCallBackToCPInterface cannot be resolved to a type\n\tThe method paySuccess(String, String) of type new CallBackToCPInterface(){} must override or implement a supertype method\n\tThe method payFail(String, String) of type new CallBackToCPInterface(){} must override or implement a supertype method\n");
	}
	/**
	 * Throws instead of returning the appuserid field, so callers cannot get a user id from this
	 * adapter.
	 */
	public static String getAppuserid(){
		throw new Error("Unresolved compilation problem: \n");
	}
	/**
	 * Throws before touching activity or isLand, so none of the SDK objects held in the static
	 * fields gets created.
	 */
	public static void initSDK(final Activity activity,final boolean isLand){
		throw new Error("Unresolved compilation problems: \n\tDCAgent cannot be resolved\n\tDCAgent cannot be resolved\n\tDCReportMode cannot be resolved to a variable\n\tThe method createInstance(Activity, String, String) is undefined for the type Coolcloud\n\tThe method getConfiguration() is undefined for the type Coolcloud\n\tQiKuPay cannot be resolved\n");
	}
	/**
	 * Throws before its argument is used; the parameter shadows the static appuserid field of the
	 * same name.
	 */
	public static void setAppuserid(String appuserid) {
		throw new Error("Unresolved compilation problem: \n\tDCAccount cannot be resolved\n");
	}
	/**
	 * Throws on entry, so an Activity that forwards its own onCreate here has that callback end in
	 * an Error.
	 */
	public static void onCreate(Activity activity){
		throw new Error("Unresolved compilation problems: \n\tGameAssistApi cannot be resolved to a type\n\tGameAssistApi cannot be resolved to a type\n\tGameAssistApi cannot be resolved to a type\n\tSwitchingAccount cannot be resolved to a type\n\tThe method onSwitchingAccounts() of type new SwitchingAccount(){} must override or implement a supertype method\n\tDCAccount cannot be resolved\n\tGameAssistApi cannot be resolved to a type\n");
	}
	/**
	 * Throws on entry; a host Activity calling this from its onDestroy will have that callback
	 * fail the same way.
	 */
	public static void onDestroy(Context context){
		throw new Error("Unresolved compilation problem: \n\tDCAgent cannot be resolved\n");
	}
	/**
	 * onPause and onResume both throw on entry, so an Activity that forwards its pause and resume
	 * here fails at each transition.
	 */
	public static void onPause(Context context){
		throw new Error("Unresolved compilation problems: \n\tGameAssistApi cannot be resolved to a type\n\tGameAssistApi cannot be resolved to a type\n\tDCAgent cannot be resolved\n");
	}
	public static void onResume(Context context){
		throw new Error("Unresolved compilation problems: \n\tGameAssistApi cannot be resolved to a type\n\tGameAssistApi cannot be resolved to a type\n\tDCAgent cannot be resolved\n");
	}
	/**
	 * Throws before callBackListener is invoked, so a caller that waits for its callback to
	 * continue start-up never receives one.
	 */
	public static void InitLaunch(final Activity activity,final boolean isLand,final CallBackListener callBackListener){
		throw new Error("Unresolved compilation problem: \n");
	}
	/**
	 * Throws before reading the Intent's extras, so no login outcome ever comes back from this
	 * call.
	 */
	public static void loginSDK(final Context context,final Intent intent){
		throw new Error("Unresolved compilation problems: \n\tThe method getAuthCode(Context, String, null, new OnAuthListener(){}) is undefined for the type Coolcloud\n\tOnAuthListener cannot be resolved to a type\n\tThe method onError(ErrInfo) of type new OnAuthListener(){} must override or implement a supertype method\n\tThe method onDone(Object) of type new OnAuthListener(){} must override or implement a supertype method\n\tThe method onCancel() of type new OnAuthListener(){} must override or implement a supertype method\n\tThe method getAuthCodeBySwitchAccount(Context, String, null, new OnAuthListener(){}) is undefined for the type Coolcloud\n\tOnAuthListener cannot be resolved to a type\n\tThe method onError(ErrInfo) of type new OnAuthListener(){} must override or implement a supertype method\n\tThe method onDone(Object) of type new OnAuthListener(){} must override or implement a supertype method\n\tThe method onCancel() of type new OnAuthListener(){} must override or implement a supertype method\n");
	}
	/**
	 * Throws before any of its seven parameters is read, so a payment request sent here produces
	 * neither a success nor a failure report.
	 */
	public static void paySDK(final Activity activity,final Intent intent,final String orderid,
			final String productId,final String effectiveTime,final String productType,final String number){
		throw new Error("Unresolved compilation problems: \n\tPayParams cannot be resolved to a type\n\tPayParams cannot be resolved to a type\n\tAccountBean cannot be resolved to a type\n\tQiKuPay cannot be resolved\n\tQiKuPay cannot be resolved\n\tCallBackToCPInterface cannot be resolved to a type\n\tThe method paySuccess(String, String) of type new CallBackToCPInterface(){} must override or implement a supertype method\n\tThe method payFail(String, String) of type new CallBackToCPInterface(){} must override or implement a supertype method\n");
	}

}

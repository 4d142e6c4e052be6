/*
 * Offers static init, login, payment, exit, role update and activity lifecycle entry points built
 * around MGSDKManager, but the constructor and every method throw java.lang.Error as soon as they
 * are entered. None of them returns normally, so the mCon and manager fields are never read or
 * written by the shown methods, and callers receive the Error instead of a callback.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import fly.fish.aidl.CallBackListener;

import unnamed.MGSDKManager;

public class MogeSDK {
	private static Context mCon;
	private static MGSDKManager manager;

	/**
	 * Throwing here means no instance of the class can ever be created.
	 */
	public MogeSDK() {
		throw new Error("Unresolved compilation problems: \n\tThe import com.moge cannot be resolved\n\tThe import com.moge cannot be resolved\n\tThe import com.moge cannot be resolved\n\tThe import com.moge cannot be resolved\n\tThe import com.moge cannot be resolved\n\tThe import com.moge cannot be resolved\n\tThe import com.moge cannot be resolved\n\tThe import com.moge cannot be resolved\n\tMGSDKManager cannot be resolved to a type\n\tMGSDKManager cannot be resolved to a type\n\tMGSDKManager cannot be resolved\n\tMGSDKManager cannot be resolved to a type\n\tMGSDKManager cannot be resolved to a type\n\tOnLoginCallback cannot be resolved to a type\n\tLoginResultParam cannot be resolved to a type\n\tThe method onLoginFailure(int, String) of type new OnLoginCallback(){} must override or implement a supertype method\n\tMGSDKManager cannot be resolved to a type\n\tOnLogoutCallback cannot be resolved to a type\n\tThe method onSuccess() of type new OnLogoutCallback(){} must override or implement a supertype method\n\tPayParam cannot be resolved to a type\n\tPayParam cannot be resolved to a type\n\tMGSDKManager cannot be resolved to a type\n\tOnPayCallback cannot be resolved to a type\n\tThe method paySuccess(int) of type new OnPayCallback(){} must override or implement a supertype method\n\tThe method payError(int, String) of type new OnPayCallback(){} must override or implement a supertype method\n\tMGSDKManager cannot be resolved\n\tMGSDKManager cannot be resolved\n\tMGSDKManager cannot be resolved\n\tMGSDKManager cannot be resolved to a type\n\tMGSDKManager cannot be resolved to a type\n\tMGSDKManager cannot be resolved to a type\n\tMGSDKManager cannot be resolved to a type\n\tMGSDKManager cannot be resolved to a type\n\tMGSDKManager cannot be resolved to a type\n\tMGSDKManager cannot be resolved to a type\n\tMGSDKManager cannot be resolved to a type\n\tOnExitCallback cannot be resolved to a type\n\tThe method success() of type new OnExitCallback(){} must override or implement a supertype method\n\tMGSDKManager cannot be resolved to a type\n\tThe method fail() of type new OnExitCallback(){} must override or implement a supertype method\n\tRoleInfo cannot be resolved to a type\n\tRoleInfo cannot be resolved to a type\n\tMGSDKManager cannot be resolved to a type\n");
	}

	public static void initLaunch(Activity context, boolean isObjectCall,
			final CallBackListener mCallBack) {
		// mCallBack is never invoked, because the Error is thrown before anything else runs.
		throw new Error("Unresolved compilation problem: \n");
	}

	private static String formatAccount(String account) {
		throw new Error("Unresolved compilation problem: \n");
	}

	// 支付接口
	public static void paySDK(final Activity act, final Intent bundle, String order, String extra) {
		// No payment starts and no result reaches MyRemoteService or the caller; the Error is the
		// only outcome.
		throw new Error("Unresolved compilation problems: \n\tPayParam cannot be resolved to a type\n\tPayParam cannot be resolved to a type\n\tMGSDKManager cannot be resolved to a type\n\tOnPayCallback cannot be resolved to a type\n\tThe method paySuccess(int) of type new OnPayCallback(){} must override or implement a supertype method\n\tThe method payError(int, String) of type new OnPayCallback(){} must override or implement a supertype method\n");
	}

	// 退出接口
	public static void exit(final Activity act) {
		// The activity is not finished; the Error leaves the method first.
		throw new Error("Unresolved compilation problems: \n\tMGSDKManager cannot be resolved to a type\n\tOnExitCallback cannot be resolved to a type\n\tThe method success() of type new OnExitCallback(){} must override or implement a supertype method\n\tMGSDKManager cannot be resolved to a type\n\tThe method fail() of type new OnExitCallback(){} must override or implement a supertype method\n");
	}

	public static void updateUserData(String strJson) {
		// strJson is not parsed, so malformed or empty input behaves the same as valid input.
		throw new Error("Unresolved compilation problems: \n\tRoleInfo cannot be resolved to a type\n\tRoleInfo cannot be resolved to a type\n\tMGSDKManager cannot be resolved to a type\n");
	}

	public static void loginSDK(final Activity act, final Intent intent) {
		// No login starts and the caller's intent is left unchanged.
		throw new Error("Unresolved compilation problems: \n\tMGSDKManager cannot be resolved to a type\n\tOnLoginCallback cannot be resolved to a type\n\tLoginResultParam cannot be resolved to a type\n\tThe method onLoginFailure(int, String) of type new OnLoginCallback(){} must override or implement a supertype method\n\tMGSDKManager cannot be resolved to a type\n\tOnLogoutCallback cannot be resolved to a type\n\tThe method onSuccess() of type new OnLogoutCallback(){} must override or implement a supertype method\n");
	}

	public static void initSDK(Activity activity) {
		// Nothing is set up, so mCon and manager keep their default null values.
		throw new Error("Unresolved compilation problems: \n\tMGSDKManager cannot be resolved to a type\n\tMGSDKManager cannot be resolved\n\tMGSDKManager cannot be resolved to a type\n");
	}

	public static void onResume(Activity mainActivity) {
		// Each lifecycle forward from here to the end of the class throws the same way, so an
		// activity that calls one of them from its own lifecycle callback gets the Error.
		throw new Error("Unresolved compilation problem: \n\tMGSDKManager cannot be resolved to a type\n");
	}

	public static void onPause(Activity mainActivity) {
		throw new Error("Unresolved compilation problem: \n\tMGSDKManager cannot be resolved to a type\n");
	}

	public static void onConfigurationChanged(Configuration newConfig) {
		throw new Error("Unresolved compilation problem: \n\tMGSDKManager cannot be resolved\n");
	}

	public static void onDestroy(Activity mainActivity) {
		throw new Error("Unresolved compilation problem: \n\tMGSDKManager cannot be resolved to a type\n");
	}

	public static void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		throw new Error("Unresolved compilation problem: \n\tMGSDKManager cannot be resolved\n");
	}

	public static void onBackPressed(Activity mainActivity) {
		throw new Error("Unresolved compilation problem: \n\tMGSDKManager cannot be resolved to a type\n");
	}

	public static void onNewIntent(Intent intent) {
		throw new Error("Unresolved compilation problem: \n\tMGSDKManager cannot be resolved\n");
	}

	public static void onRestart(Activity mainActivity) {
		throw new Error("Unresolved compilation problem: \n\tMGSDKManager cannot be resolved to a type\n");
	}

	public static void onStart(Activity mainActivity) {
		throw new Error("Unresolved compilation problem: \n\tMGSDKManager cannot be resolved to a type\n");
	}

	public static void onStop(Activity mainActivity) {
		throw new Error("Unresolved compilation problem: \n\tMGSDKManager cannot be resolved to a type\n");
	}
}

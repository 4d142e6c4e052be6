/*
 * Every constructor and method throws java.lang.Error as soon as it is entered. No DouYuSDK200
 * object can be created, and every static call ends in an Error instead of returning. Callers that
 * catch only Exception do not intercept it, because Error is not a subclass of Exception. None of
 * the three static fields is ever read or written, since no method body gets past its first
 * statement.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;

import fly.fish.aidl.CallBackListener;

public class DouYuSDK200 {
	private static String playerName;
	private static String serverId;
	private static boolean isLogin;

	/**
	 * Throws on every construction, so the class can never be instantiated, whether through new or
	 * reflection.
	 */
	public DouYuSDK200() {
		throw new Error("Unresolved compilation problems: \n\tThe import com.douyu cannot be resolved\n\tThe import com.douyu cannot be resolved\n\tThe import com.douyu cannot be resolved\n\tDouyuGameSdk cannot be resolved\n\tDouyuGameSdk cannot be resolved\n\tDouyuCallback cannot be resolved to a type\n\tDouyuSdkParams cannot be resolved to a type\n\tThe method onError(String, String) of type new DouyuCallback(){} must override or implement a supertype method\n\tDouyuCallback cannot be resolved\n\tDouyuGameSdk cannot be resolved\n\tDouyuGameSdk cannot be resolved\n\tDouyuCallback cannot be resolved to a type\n\tDouyuSdkParams cannot be resolved to a type\n\tDouyuSdkParams cannot be resolved to a variable\n\tDouyuGameSdk cannot be resolved\n\tThe method onError(String, String) of type new DouyuCallback(){} must override or implement a supertype method\n\tDouyuSdkParams cannot be resolved to a type\n\tDouyuSdkParams cannot be resolved to a type\n\tDouyuSdkParams cannot be resolved to a variable\n\tDouyuSdkParams cannot be resolved to a variable\n\tDouyuSdkParams cannot be resolved to a variable\n\tDouyuSdkParams cannot be resolved to a variable\n\tDouyuSdkParams cannot be resolved to a variable\n\tDouyuSdkParams cannot be resolved to a variable\n\tDouyuSdkParams cannot be resolved to a variable\n\tDouyuSdkParams cannot be resolved to a variable\n\tDouyuSdkParams cannot be resolved to a variable\n\tDouyuGameSdk cannot be resolved\n\tDouyuCallback cannot be resolved to a type\n\tDouyuSdkParams cannot be resolved to a type\n\tThe method onError(String, String) of type new DouyuCallback(){} must override or implement a supertype method\n\tDouyuGameSdk cannot be resolved\n\tDouyuCallback cannot be resolved to a type\n\tDouyuSdkParams cannot be resolved to a type\n\tThe method onError(String, String) of type new DouyuCallback(){} must override or implement a supertype method\n");
	}

	/**
	 * Throws at once; activity, bIsLandscape and callBackListener are never used, and the listener
	 * is never called back.
	 */
	public static void InitLaunch(final Activity activity,
			boolean bIsLandscape, final CallBackListener callBackListener) {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * Throws at once without reading the intent, so no login result is ever produced.
	 */
	public static void loginSDK(final Activity activity, Intent intent) {
		throw new Error("Unresolved compilation problems: \n\tDouyuGameSdk cannot be resolved\n\tDouyuGameSdk cannot be resolved\n\tDouyuCallback cannot be resolved to a type\n\tDouyuSdkParams cannot be resolved to a type\n\tThe method onError(String, String) of type new DouyuCallback(){} must override or implement a supertype method\n\tDouyuCallback cannot be resolved\n\tDouyuGameSdk cannot be resolved\n\tDouyuGameSdk cannot be resolved\n\tDouyuCallback cannot be resolved to a type\n\tDouyuSdkParams cannot be resolved to a type\n\tDouyuSdkParams cannot be resolved to a variable\n\tDouyuGameSdk cannot be resolved\n\tThe method onError(String, String) of type new DouyuCallback(){} must override or implement a supertype method\n");
	}

	/**
	 * Throws at once; the activity is neither finished nor passed anywhere.
	 */
	public static void exit(final Activity activity) {
		throw new Error("Unresolved compilation problems: \n\tDouyuGameSdk cannot be resolved\n\tDouyuCallback cannot be resolved to a type\n\tDouyuSdkParams cannot be resolved to a type\n\tThe method onError(String, String) of type new DouyuCallback(){} must override or implement a supertype method\n");
	}

	/**
	 * Private and throws when called; no method here reaches it, because every caller already
	 * throws first.
	 */
	private static String formatAccount(String s) {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * Throws instead of returning a String, so callers never receive a value.
	 */
	public static String getroleIdAndroleName() {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * Throws before reading any of its seven parameters, so no payment request is built or sent.
	 */
	public static void paySDK(final Activity activity, final Intent intent,
			String callBack, String callBackUrl, String playerId,
			String ext, String productId) {
		throw new Error("Unresolved compilation problems: \n\tDouyuSdkParams cannot be resolved to a type\n\tDouyuSdkParams cannot be resolved to a type\n\tDouyuSdkParams cannot be resolved to a variable\n\tDouyuSdkParams cannot be resolved to a variable\n\tDouyuSdkParams cannot be resolved to a variable\n\tDouyuSdkParams cannot be resolved to a variable\n\tDouyuSdkParams cannot be resolved to a variable\n\tDouyuSdkParams cannot be resolved to a variable\n\tDouyuSdkParams cannot be resolved to a variable\n\tDouyuSdkParams cannot be resolved to a variable\n\tDouyuSdkParams cannot be resolved to a variable\n\tDouyuGameSdk cannot be resolved\n\tDouyuCallback cannot be resolved to a type\n\tDouyuSdkParams cannot be resolved to a type\n\tThe method onError(String, String) of type new DouyuCallback(){} must override or implement a supertype method\n");
	}

}

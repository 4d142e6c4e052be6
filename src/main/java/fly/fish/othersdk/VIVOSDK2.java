/*
 * Static entry points for init, exit, login, payment setup, payment and role reporting, with an
 * account manager, a change listener, an Intent, an Activity and an app id kept in static fields.
 * The constructor and each method throw java.lang.Error as their first statement, so no call
 * returns normally and none of them writes a field.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;

import unnamed.OnVivoAccountChangedListener;
import unnamed.VivoAccountManager;

public class VIVOSDK2 {
	
	/**
	 * Package-private, unlike the other fields, so any class in fly.fish.othersdk can read or
	 * replace this listener directly.
	 */
	static OnVivoAccountChangedListener mOnVivoAccountChangedListener;
	private static VivoAccountManager mVivoAccountManager;
	private static Intent mIntent;
	private static Activity mAct;
	private static String appId;

	public VIVOSDK2() {
		throw new Error("Unresolved compilation problems: \n"
				+ "	The import com.bbk cannot be resolved\n"
				+ "	The import com.vivo.account cannot be resolved\n"
				+ "	The import com.vivo.account cannot be resolved\n"
				+ "	The import com.vivo.account cannot be resolved\n"
				+ "	VivoAccountManager cannot be resolved to a type\n"
				+ "	OnVivoAccountChangedListener cannot be resolved to a type\n"
				+ "	OnVivoAccountChangedListener cannot be resolved to a type\n"
				+ "	The method onAccountLogin(String, String, String) of type new OnVivoAccountChangedListener(){} must override or implement a supertype method\n"
				+ "	The method onAccountRemove(boolean) of type new OnVivoAccountChangedListener(){} must override or implement a supertype method\n"
				+ "	The method onAccountLoginCancled() of type new OnVivoAccountChangedListener(){} must override or implement a supertype method\n"
				+ "	VivoAccountManager cannot be resolved\n"
				+ "	VivoAccountManager cannot be resolved to a type\n"
				+ "	VivoAccountManager cannot be resolved\n"
				+ "	VivoAccountManager cannot be resolved to a type\n"
				+ "	OnVivoAccountChangedListener cannot be resolved to a type\n"
				+ "	LoginActivity cannot be resolved to a type\n"
				+ "	PaymentActivity cannot be resolved to a type\n"
				+ "	com.bbk cannot be resolved to a type\n"
				+ "	VivoAccountManager cannot be resolved\n"
				+ "	VivoAccountManager cannot be resolved to a type\n"
				+ "	VivoAccountManager cannot be resolved to a type\n"
				+ "	OnVivoAccountChangedListener cannot be resolved to a type\n"
				+ "	VivoAccountManager cannot be resolved\n");
	}

	/**
	 * Throws before act is used, so calling initSDK first leaves nothing set up that a later
	 * loginSDK or paySDK call could rely on.
	 */
	public static void initSDK(final Activity act) {
		throw new Error("Unresolved compilation problems: \n"
				+ "	VivoAccountManager cannot be resolved\n"
				+ "	VivoAccountManager cannot be resolved to a type\n"
				+ "	VivoAccountManager cannot be resolved\n"
				+ "	VivoAccountManager cannot be resolved to a type\n"
				+ "	OnVivoAccountChangedListener cannot be resolved to a type\n");
	}

	/**
	 * Ends in the Error, so any caller step placed after exit(act), such as finishing the
	 * Activity, runs only if the Error is caught.
	 */
	public static void exit(final Activity act) {
		throw new Error("Unresolved compilation problems: \n"
				+ "	VivoAccountManager cannot be resolved to a type\n"
				+ "	VivoAccountManager cannot be resolved to a type\n"
				+ "	OnVivoAccountChangedListener cannot be resolved to a type\n"
				+ "	VivoAccountManager cannot be resolved\n");
	}

	/**
	 * vivo 登录
	 */
	public static void loginSDK(final Activity act, Intent mIntent) {
		throw new Error("Unresolved compilation problem: \n"
				+ "	LoginActivity cannot be resolved to a type\n");
	}

	/**
	 * Takes only act and throws before reading it, so no payment state is prepared here for a
	 * later paySDK call.
	 */
	public static void PaymentActionDetailsInit(final Activity act) {
		throw new Error("Unresolved compilation problem: \n"
				+ "	com.bbk cannot be resolved to a type\n");
	}

	/**
	 * vivo 支付
	 */
	public static void paySDK(final Activity act, Intent mIntent,
			final String count, final String priceVal,
			final String vivoConfigItemId) {
		// count, priceVal and vivoConfigItemId all go unread. With the Error thrown first, paySDK
		// yields no result whatever strings are passed, including null.
		throw new Error("Unresolved compilation problem: \n"
				+ "	PaymentActivity cannot be resolved to a type\n");
	}

	/**
	 * vivo 上报角色信息
	 */
	public static void reportRoleInfo(final String roleInfo) {
		// roleInfo is not parsed, so an empty, null or well-formed string all get the same Error.
		throw new Error("Unresolved compilation problem: \n"
				+ "	VivoAccountManager cannot be resolved\n");
	}
}

/*
 * Holds Opera entry points shaped like the other channel classes, initSDK, loginSDK and paySDK,
 * plus private payment helpers. The constructor and every method throw java.lang.Error as soon as
 * they are entered, so creating an instance or calling any of them ends the caller's flow with an
 * Error, which catch blocks for Exception do not stop. The static fields are declared but never
 * assigned here.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import fly.fish.aidl.CallBackListener;

public class OperaSDK {
	static SharedPreferences sharedPreferences;
	private static String appID;
	private static String publicKey;
	private static String privateKey;
	private static String appuserid;

	public OperaSDK() {
		throw new Error("Unresolved compilation problems: \n\tThe import com.iapppay.interfaces.callback.IPayAuthCallback cannot be resolved\n\tThe method login(Activity, boolean, new IPayAuthCallback(){}) is undefined for the type IAppPay\n\tIPayAuthCallback cannot be resolved to a type\n\tThe method onSuccess(String) of type new IPayAuthCallback(){} must override or implement a supertype method\n\tThe method onFail(String) of type new IPayAuthCallback(){} must override or implement a supertype method\n\tThe method onCancel() of type new IPayAuthCallback(){} must override or implement a supertype method\n\tPAY_ING cannot be resolved or is not a field\n");
	}

	public static void initSDK(Activity activity, boolean screen, CallBackListener callBackListener) {
		throw new Error("Unresolved compilation problem: \n");
	}
	
	/**
	 * Throws before touching the intent, so MyRemoteService receives neither a success nor a
	 * failure Bundle for this login.
	 */
	public static void loginSDK(Activity activity, final Intent intent) {
		throw new Error("Unresolved compilation problems: \n\tThe method login(Activity, boolean, new IPayAuthCallback(){}) is undefined for the type IAppPay\n\tIPayAuthCallback cannot be resolved to a type\n\tThe method onSuccess(String) of type new IPayAuthCallback(){} must override or implement a supertype method\n\tThe method onFail(String) of type new IPayAuthCallback(){} must override or implement a supertype method\n\tThe method onCancel() of type new IPayAuthCallback(){} must override or implement a supertype method\n");
	}

	/**
	 * Throws before touching the intent, so no sec_confirmation or pay Bundle is sent for this
	 * order.
	 */
	public static void paySDK(final Activity activity, final Intent intent, String productId, String productName, String callbackUrl) {
		throw new Error("Unresolved compilation problem: \n\tPAY_ING cannot be resolved or is not a field\n");
	}
	
	private static void payFailed(Activity activity, Bundle bundle){
		throw new Error("Unresolved compilation problem: \n");
	}
	
	private static boolean signCpPaySuccessInfo(String payOrder) {
		throw new Error("Unresolved compilation problem: \n");
	}
	
	private static boolean dealPaySuccess(String rsaNotify){
		throw new Error("Unresolved compilation problem: \n");
    }
	
	private static String genUrl(String transId, String amount,String waresId, String type, String callbackUrl, String appUserId, String des){
		throw new Error("Unresolved compilation problem: \n");
	}

}

/*
 * Declares static fields for an Activity, two Intents, two ints and a String, and public static
 * methods taking an Activity, an Intent, a CallBackListener or a String. The constructor and each
 * method consist of a single statement that throws java.lang.Error, so none of them returns
 * normally, touches a field or calls back into the listener. Error is not a subclass of Exception,
 * so a caller's catch (Exception e) block does not intercept it; only catch (Error) or catch
 * (Throwable) does.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;

import fly.fish.aidl.CallBackListener;

public class LanMaoSDK {
	private static Activity mActivity;
	private static Intent loginIntent;
	private static Intent payIntent;
	private static int CHANNEL_ID;
	private static int app_ID;
	private static String app_KEY;

	/**
	 * Throws as soon as it is entered, so no instance can be created; the static methods below
	 * throw in the same way.
	 */
	public LanMaoSDK(){
		throw new Error("Unresolved compilation problems: \n\tThe import com.lcatgame cannot be resolved\n\tThe import com.lcatgame cannot be resolved\n\tThe import com.lcatgame cannot be resolved\n\tThe import com.lcatgame cannot be resolved\n\tThe import com.lcatgame cannot be resolved\n\tLCatGame cannot be resolved\n\tEventHandler cannot be resolved to a type\n\tThe method onUserLogout() of type new EventHandler(){} must override or implement a supertype method\n\tUserInfo cannot be resolved to a type\n\tThe method onUserLoginCancel() of type new EventHandler(){} must override or implement a supertype method\n\tThe method onOrderPaySuccess(long) of type new EventHandler(){} must override or implement a supertype method\n\tThe method onOrderPayFail(long, int, String) of type new EventHandler(){} must override or implement a supertype method\n\tThe method onOrderCreateSuccess(long) of type new EventHandler(){} must override or implement a supertype method\n\tThe method onOrderCancel() of type new EventHandler(){} must override or implement a supertype method\n\tThe method onInitSuccess() of type new EventHandler(){} must override or implement a supertype method\n\tThe method onError(int, String) of type new EventHandler(){} must override or implement a supertype method\n\tLCatGame cannot be resolved\n\tAppParams cannot be resolved to a type\n\tAppParams cannot be resolved to a type\n\tLCatGame cannot be resolved\n\tLCatGame cannot be resolved\n\tLCatGame cannot be resolved\n\tCharacterInfo cannot be resolved to a type\n\tCharacterInfo cannot be resolved to a type\n\tLCatGame cannot be resolved\n\tLCatGame cannot be resolved\n\tLCatGame cannot be resolved\n\tLCatGame cannot be resolved\n\tLCatGame cannot be resolved\n");
	}

	public static void initSDK(Activity activity, boolean isLandscape, CallBackListener listener){
		throw new Error("Unresolved compilation problems: \n\tLCatGame cannot be resolved\n\tEventHandler cannot be resolved to a type\n\tThe method onUserLogout() of type new EventHandler(){} must override or implement a supertype method\n\tUserInfo cannot be resolved to a type\n\tThe method onUserLoginCancel() of type new EventHandler(){} must override or implement a supertype method\n\tThe method onOrderPaySuccess(long) of type new EventHandler(){} must override or implement a supertype method\n\tThe method onOrderPayFail(long, int, String) of type new EventHandler(){} must override or implement a supertype method\n\tThe method onOrderCreateSuccess(long) of type new EventHandler(){} must override or implement a supertype method\n\tThe method onOrderCancel() of type new EventHandler(){} must override or implement a supertype method\n\tThe method onInitSuccess() of type new EventHandler(){} must override or implement a supertype method\n\tThe method onError(int, String) of type new EventHandler(){} must override or implement a supertype method\n\tLCatGame cannot be resolved\n\tAppParams cannot be resolved to a type\n\tAppParams cannot be resolved to a type\n\tLCatGame cannot be resolved\n");
	}

	public static void loginSDK(Activity activity, Intent data){
		throw new Error("Unresolved compilation problem: \n\tLCatGame cannot be resolved\n");
	}

	public static void logout(Activity activity){
		throw new Error("Unresolved compilation problem: \n");
	}

	public static void paySDK(Activity activity, Intent data, String extInfo){
		throw new Error("Unresolved compilation problem: \n\tLCatGame cannot be resolved\n");
	}

	public static void onActivityResult(Activity activity, final int requestCode, int resultCode, Intent data) {
		throw new Error("Unresolved compilation problem: \n\tLCatGame cannot be resolved\n");
	}

	public static void onResume(Activity activity) {
		throw new Error("Unresolved compilation problem: \n\tLCatGame cannot be resolved\n");
	}

	public static void onPause(Activity activity) {
		throw new Error("Unresolved compilation problem: \n\tLCatGame cannot be resolved\n");
	}

	public static void onDestroy(Activity activity) {
		throw new Error("Unresolved compilation problem: \n\tLCatGame cannot be resolved\n");
	}

	public static void submitData(String data){
		throw new Error("Unresolved compilation problems: \n\tCharacterInfo cannot be resolved to a type\n\tCharacterInfo cannot be resolved to a type\n\tLCatGame cannot be resolved\n");
	}
}

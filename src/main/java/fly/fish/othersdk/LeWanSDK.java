/*
 * Declares a fixed string constant, three string fields and a package-visible static LwService
 * field, and public static methods taking an Activity, an Intent, a CallBackListener or Strings.
 * The constructor and each method consist of a single statement that throws java.lang.Error, so
 * none of them returns normally, touches a field or calls back into the listener. Error is not a
 * subclass of Exception, so a caller's catch (Exception e) block does not intercept it; only catch
 * (Error) or catch (Throwable) does.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;

import fly.fish.aidl.CallBackListener;

import unnamed.LwService;

public class LeWanSDK {
    private static final String APP_ID = "10134";
	private static String gamePrivateKey;
	private static String lewanPublicKey;
	private static String code;
	/**
	 * Package-visible rather than private, so other classes in fly.fish.othersdk can read or
	 * assign it directly.
	 */
	static LwService service;

	/**
	 * Throws as soon as it is entered, so no instance can be created; the static methods below
	 * throw in the same way.
	 */
	public LeWanSDK(){
		throw new Error("Unresolved compilation problems: \n\tThe import com.lewanduo cannot be resolved\n\tThe import com.lewanduo cannot be resolved\n\tThe import com.lewanduo cannot be resolved\n\tThe import com.lewanduo cannot be resolved\n\tThe import com.lewanduo cannot be resolved\n\tThe import com.lewanduo cannot be resolved\n\tThe import com.lewanduo cannot be resolved\n\tThe import com.lewanduo cannot be resolved\n\tLwService cannot be resolved to a type\n\tLwService cannot be resolved to a type\n\tLwService cannot be resolved\n\tLwService cannot be resolved to a type\n\tLwService cannot be resolved to a type\n\tLwService cannot be resolved to a type\n\tLoginStateInfo cannot be resolved to a type\n\tThe method onLoginSuccess(String) of type new LoginStateInfo(){} must override or implement a supertype method\n\tThe method onLoginFailed(String) of type new LoginStateInfo(){} must override or implement a supertype method\n\tThe method onLoginCancel() of type new LoginStateInfo(){} must override or implement a supertype method\n\tLwService cannot be resolved to a type\n\tILewanPayCallBack cannot be resolved to a type\n\tThe method onSubmint(TreeMap<String,String>) of type new ILewanPayCallBack(){} must override or implement a supertype method\n\tThe method onPaySuccess(TreeMap<String,String>) of type new ILewanPayCallBack(){} must override or implement a supertype method\n\tThe method onPayFail(TreeMap<String,String>) of type new ILewanPayCallBack(){} must override or implement a supertype method\n\t_AppInfo cannot be resolved to a variable\n\tTimeHelper cannot be resolved\n\tLwService cannot be resolved to a type\n\tRoundView cannot be resolved\n\tRoundView cannot be resolved\n\tPromptManager cannot be resolved\n\tExitClickListener cannot be resolved to a type\n\tThe method onmore() of type new ExitClickListener(){} must override or implement a supertype method\n\tThe method onExit() of type new ExitClickListener(){} must override or implement a supertype method\n\tRoundView cannot be resolved\n\tThe method onCancer() of type new ExitClickListener(){} must override or implement a supertype method\n");
	}

	public static void initLaunch(Activity activity, boolean isLandscape, CallBackListener listener){
		throw new Error("Unresolved compilation problems: \n\tLwService cannot be resolved to a type\n\tLwService cannot be resolved\n\tLwService cannot be resolved to a type\n\tLwService cannot be resolved to a type\n");
	}

	public static void loginSDK(Activity activity, Intent data){
		throw new Error("Unresolved compilation problems: \n\tLwService cannot be resolved to a type\n\tLoginStateInfo cannot be resolved to a type\n\tThe method onLoginSuccess(String) of type new LoginStateInfo(){} must override or implement a supertype method\n\tThe method onLoginFailed(String) of type new LoginStateInfo(){} must override or implement a supertype method\n\tThe method onLoginCancel() of type new LoginStateInfo(){} must override or implement a supertype method\n");
    }

	/**
	 * Takes an order id and an extra-info string besides the Intent, unlike the single extInfo
	 * string of the matching methods in the sibling classes; calls must match this four-argument
	 * form.
	 */
	public static void paySDK(Activity activity, Intent data, String orderId, String extraInfo){
		throw new Error("Unresolved compilation problems: \n\tLwService cannot be resolved to a type\n\tILewanPayCallBack cannot be resolved to a type\n\tThe method onSubmint(TreeMap<String,String>) of type new ILewanPayCallBack(){} must override or implement a supertype method\n\tThe method onPaySuccess(TreeMap<String,String>) of type new ILewanPayCallBack(){} must override or implement a supertype method\n\tThe method onPayFail(TreeMap<String,String>) of type new ILewanPayCallBack(){} must override or implement a supertype method\n");
	}

	public static void onUpLoadInfo(String info){
		throw new Error("Unresolved compilation problems: \n\t_AppInfo cannot be resolved to a variable\n\tTimeHelper cannot be resolved\n\tLwService cannot be resolved to a type\n");
	}

	public static void onResume(Activity activity){
		throw new Error("Unresolved compilation problem: \n\tRoundView cannot be resolved\n");
	}

	public static void onPause(Activity activity){
		throw new Error("Unresolved compilation problem: \n\tRoundView cannot be resolved\n");
	}

	public static void onExit(Activity activity){
		throw new Error("Unresolved compilation problems: \n\tPromptManager cannot be resolved\n\tExitClickListener cannot be resolved to a type\n\tThe method onmore() of type new ExitClickListener(){} must override or implement a supertype method\n\tThe method onExit() of type new ExitClickListener(){} must override or implement a supertype method\n\tRoundView cannot be resolved\n\tThe method onCancer() of type new ExitClickListener(){} must override or implement a supertype method\n");
	}
}

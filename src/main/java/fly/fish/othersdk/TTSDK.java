/*
 * Declares a static interface for a channel game SDK covering setup with a callback listener,
 * login, account switching, exit, payment, role-data submission, application setup and the
 * Activity lifecycle hooks. The constructor and every method throw java.lang.Error as soon as they
 * are entered. The Error carries a fixed message string and nothing else happens: no argument is
 * read and no field is touched. Error is not a subclass of Exception, so a caller that wraps these
 * calls in catch (Exception e) does not stop it, and it unwinds up the calling thread.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import fly.fish.aidl.CallBackListener;

@SuppressWarnings("unused")
public class TTSDK {

	/**
	 * These are class-level fields shared by all the static methods. Every body below throws
	 * before reaching them, so they keep their Java defaults: null, 0 and false.
	 */
	private static String roleId;//角色id
	private static String rolename;//角色名
	private static int serverid;//服务器id
	private static String servername;
	private static String gameid;//游戏id
	private static Activity mAct;
	private static boolean isLogin;

	/**
	 * Construction also throws, so no instance can be made. Every member is static and is reached
	 * through the class name.
	 */
	public TTSDK() {
		throw new Error("Unresolved compilation problems: \n\tThe import com.wett cannot be resolved\n\tThe import com.wett cannot be resolved\n\tThe import com.wett cannot be resolved\n\tThe import com.wett cannot be resolved\n\tThe import com.yiyou cannot be resolved\n\tThe import com.yiyou cannot be resolved\n\tThe import com.yiyou cannot be resolved\n\tTTSDKV2 cannot be resolved\n\tGameInfo cannot be resolved to a type\n\tGameInfo cannot be resolved to a type\n\tTTSDKV2 cannot be resolved\n\tSdkCallback cannot be resolved to a type\n\tThe method onResult(int, String) of type new SdkCallback<String>(){} must override or implement a supertype method\n\tTTSDKV2 cannot be resolved\n\tSdkCallback cannot be resolved to a type\n\tThe method onResult(int, String) of type new SdkCallback<String>(){} must override or implement a supertype method\n\tTTSDKV2 cannot be resolved\n\tSdkCallback cannot be resolved to a type\n\tThe method onResult(int, String) of type new SdkCallback<String>(){} must override or implement a supertype method\n\tTTCodeDef cannot be resolved to a variable\n\tTTSDKV2 cannot be resolved\n\tTTSDKV2 cannot be resolved\n\tPayInfo cannot be resolved to a type\n\tPayInfo cannot be resolved to a type\n\tPaymentInfo cannot be resolved to a variable\n\tTTSDKV2 cannot be resolved\n\tSdkCallback cannot be resolved to a type\n\tThe method onResult(int, String) of type new SdkCallback<String>(){} must override or implement a supertype method\n\tTTSDKV2 cannot be resolved\n\tTTSDKV2 cannot be resolved\n\tTTSDKV2 cannot be resolved\n\tTTSDKV2 cannot be resolved\n\tTTSDKV2 cannot be resolved\n\tTTSDKV2 cannot be resolved\n\tTTSDKV2 cannot be resolved\n\tTTSDKV2 cannot be resolved\n\tTTSDKV2 cannot be resolved\n\tTTSDKV2 cannot be resolved\n\tTTSDKV2 cannot be resolved\n\tTTSDKV2 cannot be resolved\n\tTTSDKV2 cannot be resolved\n\tTTSDKV2 cannot be resolved\n\tTTGameSDK cannot be resolved\n\tTTSDKV2 cannot be resolved\n\tSdkCallback cannot be resolved to a type\n\tThe method onResult(int, String) of type new SdkCallback<String>(){} must override or implement a supertype method\n");
	}

	/**
	 * Each getter throws instead of returning its field. Code that reads role or server details
	 * from this class gets no value back and must handle the Error.
	 */
	public static String getRoleId(){
		throw new Error("Unresolved compilation problem: \n");
	}

	public static String getRolename() {
		throw new Error("Unresolved compilation problem: \n");
	}

	public static int getServerid() {
		throw new Error("Unresolved compilation problem: \n");
	}

	public static String getServername()
	{
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * 初始化sdk
	 */
	public static void initSDK(Activity activity, boolean isLandscape, final CallBackListener onInitListener) {
		// The method throws before onInitListener is used, so a startup flow waiting on that
		// listener gets neither a success callback nor a failure callback from this method.
		throw new Error("Unresolved compilation problems: \n\tGameInfo cannot be resolved to a type\n\tGameInfo cannot be resolved to a type\n\tTTSDKV2 cannot be resolved\n\tSdkCallback cannot be resolved to a type\n\tThe method onResult(int, String) of type new SdkCallback<String>(){} must override or implement a supertype method\n\tTTSDKV2 cannot be resolved\n\tSdkCallback cannot be resolved to a type\n\tThe method onResult(int, String) of type new SdkCallback<String>(){} must override or implement a supertype method\n");
	}
	/**
	 * 登陆
	 */
	public static void loginSDK(final Activity activity, Intent mIntent) {
		// The passed Intent is neither read nor forwarded, because the throw happens first. No
		// login result is ever delivered to the remote service from here.
		throw new Error("Unresolved compilation problems: \n\tTTSDKV2 cannot be resolved\n\tSdkCallback cannot be resolved to a type\n\tThe method onResult(int, String) of type new SdkCallback<String>(){} must override or implement a supertype method\n\tTTCodeDef cannot be resolved to a variable\n\tTTSDKV2 cannot be resolved\n\tTTSDKV2 cannot be resolved\n");
	}
	/**
	 * 切换账号
	 */
	public static void logout(Activity act){
		// Switching accounts and exiting end the same way, with the Error, so neither leads to a
		// logout flow or to the process ending.
		throw new Error("Unresolved compilation problem: \n\tTTGameSDK cannot be resolved\n");
	}
	/**
	 * 退出游戏
	 */
	public static void exit(Activity act){
		throw new Error("Unresolved compilation problems: \n\tTTSDKV2 cannot be resolved\n\tSdkCallback cannot be resolved to a type\n\tThe method onResult(int, String) of type new SdkCallback<String>(){} must override or implement a supertype method\n");
	}
	/**
	 * 支付
	 */
	public static void paySDK(Activity activity, Intent mIntent, String productId, String extraInfo, String sign){
		// productId, extraInfo and sign are neither checked nor sent on. The call ends with the
		// thrown Error, and no payment result follows.
		throw new Error("Unresolved compilation problems: \n\tPayInfo cannot be resolved to a type\n\tPayInfo cannot be resolved to a type\n\tPaymentInfo cannot be resolved to a variable\n\tTTSDKV2 cannot be resolved\n\tSdkCallback cannot be resolved to a type\n\tThe method onResult(int, String) of type new SdkCallback<String>(){} must override or implement a supertype method\n");
	}

	/**
	 * This entry point takes only a Context, and it throws as well. An Application that calls it
	 * during startup must handle the Error there.
	 */
	public static void initApplication(Context context) {
		throw new Error("Unresolved compilation problem: \n\tTTSDKV2 cannot be resolved\n");
	}

	public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent) {
		throw new Error("Unresolved compilation problem: \n\tTTSDKV2 cannot be resolved\n");
	}

	/**
	 * Each lifecycle forwarder from here through onStop throws in the same way. Calling one from
	 * an Activity callback makes that callback fail.
	 */
	public static void onCreate(Activity activity) {
		throw new Error("Unresolved compilation problem: \n\tTTSDKV2 cannot be resolved\n");
	}

	public static void onDestroy(Activity activity) {
		throw new Error("Unresolved compilation problem: \n\tTTSDKV2 cannot be resolved\n");
	}

	public static void onNewIntent(Activity activity, Intent intent) {
		throw new Error("Unresolved compilation problem: \n\tTTSDKV2 cannot be resolved\n");
	}

	public	 static void onPause(Activity activity) {
		throw new Error("Unresolved compilation problems: \n\tTTSDKV2 cannot be resolved\n\tTTSDKV2 cannot be resolved\n");
	}

	public static void onRestart(Activity activity) {
		throw new Error("Unresolved compilation problem: \n\tTTSDKV2 cannot be resolved\n");
	}

	public static void onResume(Activity activity) {
		throw new Error("Unresolved compilation problems: \n\tTTSDKV2 cannot be resolved\n\tTTSDKV2 cannot be resolved\n");
	}

	public static void onStart(Activity activity) {
		throw new Error("Unresolved compilation problem: \n\tTTSDKV2 cannot be resolved\n");
	}

	public static void onStop(Activity activity) {
		throw new Error("Unresolved compilation problem: \n\tTTSDKV2 cannot be resolved\n");
	}

	@SuppressWarnings("deprecation")
	public static void submitData(String userInfo) {
		// The userInfo string is not parsed, and nothing is reported. The method throws as soon as
		// it is entered.
		throw new Error("Unresolved compilation problems: \n\tTTSDKV2 cannot be resolved\n\tTTSDKV2 cannot be resolved\n\tTTSDKV2 cannot be resolved\n");
	}

}

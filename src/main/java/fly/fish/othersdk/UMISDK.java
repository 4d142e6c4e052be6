/*
 * Static entry points that take an Activity, Intent, strings or a CallBackListener and hold game,
 * server and role values in private static fields. The constructor and every method throw
 * java.lang.Error as their first statement, so no call returns normally and none of these calls
 * writes a field. Callers get neither a return value nor a listener callback. They see only the
 * Error, which extends Throwable directly rather than Exception.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import fly.fish.aidl.CallBackListener;

/**
 * All state is static, so one set of values is shared by every caller in the process. Because the
 * public constructor cannot produce an instance, the static methods are the only way in.
 */
public class UMISDK {
	private static String appId;
	private static String appSecret;
	private static Intent loginIntent;
	// 游戏服务器id
	private static String serverId;
	// 游戏服务器名称
	private static String serverName;
	// 角色id
	private static String playerId;
	// 角色名
	private static String playerName;
	// 角色等级
	private static String playerLevel;
	// 钻石数量
	private static int ingot = 0;
	// 角色VIP等级
	private static String vip;
	// 传入活动
	private static Activity loginAct;
	private static SharedPreferences sharedPreferences;

	public UMISDK() {
		// Throwing here means that new UMISDK() always ends in an Error, and no instance is ever
		// created.
		throw new Error("Unresolved compilation problems: \n"
				+ "	The import net.ouwan cannot be resolved\n"
				+ "	The import net.ouwan cannot be resolved\n"
				+ "	The import net.ouwan cannot be resolved\n"
				+ "	The import net.ouwan cannot be resolved\n"
				+ "	The import net.ouwan cannot be resolved\n"
				+ "	The import net.ouwan cannot be resolved\n"
				+ "	The import net.ouwan cannot be resolved\n"
				+ "	The import net.ouwan cannot be resolved\n"
				+ "	The import net.ouwan cannot be resolved\n"
				+ "	The import net.ouwan cannot be resolved\n"
				+ "	The import net.ouwan cannot be resolved\n"
				+ "	GameParamInfo cannot be resolved to a type\n"
				+ "	GameParamInfo cannot be resolved to a type\n"
				+ "	UmipaySDKManager cannot be resolved\n"
				+ "	InitCallbackListener cannot be resolved to a type\n"
				+ "	The method onSdkInitFinished(int, String) of type new InitCallbackListener(){} must override or implement a supertype method\n"
				+ "	UmipaySDKStatusCode cannot be resolved to a variable\n"
				+ "	AccountCallbackListener cannot be resolved to a type\n"
				+ "	GameUserInfo cannot be resolved to a type\n"
				+ "	UmipaySDKStatusCode cannot be resolved to a variable\n"
				+ "	UmipayFloatMenu cannot be resolved\n"
				+ "	The method onLogout(int, Object) of type new AccountCallbackListener(){} must override or implement a supertype method\n"
				+ "	UmipaySDKStatusCode cannot be resolved to a variable\n"
				+ "	UmipayFloatMenu cannot be resolved\n"
				+ "	UmipaySDKManager cannot be resolved\n"
				+ "	UmipaymentInfo cannot be resolved to a type\n"
				+ "	UmipaymentInfo cannot be resolved to a type\n"
				+ "	UmipaymentInfo cannot be resolved to a variable\n"
				+ "	UmipaySDKManager cannot be resolved\n"
				+ "	PayCallbackListener cannot be resolved to a type\n"
				+ "	The method onPay(int) of type new PayCallbackListener(){} must override or implement a supertype method\n"
				+ "	UmipaySDKStatusCode cannot be resolved to a variable\n"
				+ "	GameRolerInfo cannot be resolved to a type\n"
				+ "	GameRolerInfo cannot be resolved to a type\n"
				+ "	UmipaySDKManager cannot be resolved\n"
				+ "	GameRolerInfo cannot be resolved to a variable\n"
				+ "	UmipaySDKManager cannot be resolved\n"
				+ "	ExitDialogCallbackListener cannot be resolved to a type\n"
				+ "	The method onExit(int) of type new ExitDialogCallbackListener(){} must override or implement a supertype method\n"
				+ "	UmipaySDKStatusCode cannot be resolved to a variable\n"
				+ "	UmipayFloatMenu cannot be resolved\n"
				+ "	UmipaySDKStatusCode cannot be resolved to a variable\n"
				+ "	UmipayFloatMenu cannot be resolved\n"
				+ "	UmipayFloatMenu cannot be resolved\n");
	}

	/**
	 * 初始化U盟SDK
	 */
	public static void initSDK(Activity act, boolean isDebug,
			final CallBackListener mListener) {
		// Throws before isDebug or mListener is read, so mListener receives no callback from this
		// call. Error is not a subclass of Exception, so a catch (Exception) block around initSDK
		// does not stop it.
		throw new Error("Unresolved compilation problems: \n"
				+ "	GameParamInfo cannot be resolved to a type\n"
				+ "	GameParamInfo cannot be resolved to a type\n"
				+ "	UmipaySDKManager cannot be resolved\n"
				+ "	InitCallbackListener cannot be resolved to a type\n"
				+ "	The method onSdkInitFinished(int, String) of type new InitCallbackListener(){} must override or implement a supertype method\n"
				+ "	UmipaySDKStatusCode cannot be resolved to a variable\n"
				+ "	AccountCallbackListener cannot be resolved to a type\n"
				+ "	GameUserInfo cannot be resolved to a type\n"
				+ "	UmipaySDKStatusCode cannot be resolved to a variable\n"
				+ "	UmipayFloatMenu cannot be resolved\n"
				+ "	The method onLogout(int, Object) of type new AccountCallbackListener(){} must override or implement a supertype method\n"
				+ "	UmipaySDKStatusCode cannot be resolved to a variable\n");
	}

	/**
	 * U盟登录
	 */
	public static void loginSDK(Activity act, Intent intent) {
		// Raises the Error at once, so act and intent are not read. loginIntent and loginAct keep
		// whatever they held before the call.
		throw new Error("Unresolved compilation problems: \n"
				+ "	UmipayFloatMenu cannot be resolved\n"
				+ "	UmipaySDKManager cannot be resolved\n");
	}

	/**
	 * U盟支付
	 */
	public static void paySDK(Activity act, Intent intent, String qSign) {
		// act, intent and qSign are never reached and the Error escapes to the caller. No listener
		// is passed in here, so no payment result is reported through one either.
		throw new Error("Unresolved compilation problems: \n"
				+ "	UmipaymentInfo cannot be resolved to a type\n"
				+ "	UmipaymentInfo cannot be resolved to a type\n"
				+ "	UmipaymentInfo cannot be resolved to a variable\n"
				+ "	UmipaySDKManager cannot be resolved\n"
				+ "	PayCallbackListener cannot be resolved to a type\n"
				+ "	The method onPay(int) of type new PayCallbackListener(){} must override or implement a supertype method\n"
				+ "	UmipaySDKStatusCode cannot be resolved to a variable\n");
	}

	/**
	 * 上报角色信息
	 */
	public static void submitData(String type) {
		// type is not inspected. Because the Error comes first, the static role fields such as
		// serverId, playerLevel and vip keep their previous values, and ingot stays at its initial
		// 0 unless something else in this class sets it.
		throw new Error("Unresolved compilation problems: \n"
				+ "	GameRolerInfo cannot be resolved to a type\n"
				+ "	GameRolerInfo cannot be resolved to a type\n"
				+ "	UmipaySDKManager cannot be resolved\n"
				+ "	GameRolerInfo cannot be resolved to a variable\n");
	}

	/**
	 * 退出
	 */
	public static void exit(Activity act) {
		// exit ends in the Error instead of returning, so code after an exit(act) call in the
		// caller runs only if the Error is caught.
		throw new Error("Unresolved compilation problems: \n"
				+ "	UmipaySDKManager cannot be resolved\n"
				+ "	ExitDialogCallbackListener cannot be resolved to a type\n"
				+ "	The method onExit(int) of type new ExitDialogCallbackListener(){} must override or implement a supertype method\n"
				+ "	UmipaySDKStatusCode cannot be resolved to a variable\n"
				+ "	UmipayFloatMenu cannot be resolved\n"
				+ "	UmipaySDKStatusCode cannot be resolved to a variable\n"
				+ "	UmipayFloatMenu cannot be resolved\n");
	}

	/**
	 * 生命周期
	 */
	public static void onDestroy(Activity act) {
		// Calling onDestroy from an Activity lifecycle method propagates this Error out of that
		// method unless it is caught there.
		throw new Error("Unresolved compilation problem: \n"
				+ "	UmipayFloatMenu cannot be resolved\n");
	}
}

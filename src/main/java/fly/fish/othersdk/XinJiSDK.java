/*
 * Each member of this class throws java.lang.Error on entry. This holds for the constructor and
 * for each static method that takes an Activity, an Intent, a CallBackListener or a JSON string,
 * so none of them runs any further logic. The static fields keep their default null values,
 * because no method body assigns them before throwing. Callers therefore cannot rely on any
 * ordering between these methods: each one fails on its own, whatever was called before it.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;

import fly.fish.aidl.CallBackListener;

// The third-party SDK classes are unresolved in this build, so every member throws.
public class XinJiSDK {
	/**
	 * Private and uninitialized, so it stays null. The same holds for each static String field
	 * through gamename below.
	 */
	private static String serverId;
	private static String serverName;
	private static String roleName;
	private static String playerId;
	private static String roleLevel;
	private static String pid;
	private static String gameid;
	private static String gamename;
	/**
	 * Static Activity field. Every method that takes a parameter named mCon shadows it, so within
	 * those bodies mCon means the argument. This field itself is never assigned and stays null.
	 */
	private static Activity mCon;
	/**
	 * The constructor throws, so no XinJiSDK object can exist. Its message is the longest here,
	 * listing every name the other members also report as unresolved.
	 */
	public XinJiSDK() {
        throw new Error("Unresolved compilation problems: \n\tThe import com.xinji cannot be resolved\n\tThe import com.xinji cannot be resolved\n\tThe import com.xinji cannot be resolved\n\tThe import com.xinji cannot be resolved\n\tThe import com.xinji cannot be resolved\n\tThe import com.xinji cannot be resolved\n\tThe import com.xinji cannot be resolved\n\tThe import com.xinji cannot be resolved\n\tThe import com.xinji cannot be resolved\n\tThe import com.xinji cannot be resolved\n\tThe import com.xinji cannot be resolved\n\tThe import com.xinji cannot be resolved\n\tThe import com.xinji cannot be resolved\n\tScreenType cannot be resolved to a variable\n\tScreenType cannot be resolved to a variable\n\tXJGame cannot be resolved\n\tAuthCallBack cannot be resolved to a type\n\tThe method onAuthSuccess() of type new AuthCallBack(){} must override or implement a supertype method\n\tThe method onAuthFailed() of type new AuthCallBack(){} must override or implement a supertype method\n\tXJGame cannot be resolved\n\tLogoutAccountCallBack cannot be resolved to a type\n\tThe method onSwitch() of type new LogoutAccountCallBack(){} must override or implement a supertype method\n\tThe method onLogout() of type new LogoutAccountCallBack(){} must override or implement a supertype method\n\tXJGame cannot be resolved\n\tLoginCallBack cannot be resolved to a type\n\tUserInfo cannot be resolved to a type\n\tThe method onLoginFail() of type new LoginCallBack(){} must override or implement a supertype method\n\tThe method onLoginCancel() of type new LoginCallBack(){} must override or implement a supertype method\n\tXJGame cannot be resolved\n\tRegisterCallBack cannot be resolved to a type\n\tUserInfo cannot be resolved to a type\n\tThe method onRegisterFail() of type new RegisterCallBack(){} must override or implement a supertype method\n\tBuildOrderRequest cannot be resolved to a type\n\tBuildOrderRequest cannot be resolved to a type\n\tXJGame cannot be resolved\n\tPayH5CallBack cannot be resolved to a type\n\tThe method onPaySuccess() of type new PayH5CallBack(){} must override or implement a supertype method\n\tThe method onPayFailed() of type new PayH5CallBack(){} must override or implement a supertype method\n\tUserManager cannot be resolved\n\tUserGameRoleRequest cannot be resolved to a type\n\tUserGameRoleRequest cannot be resolved to a type\n\tUserManager cannot be resolved\n\tXJGame cannot be resolved\n\tXJGame cannot be resolved\n\tThe type new ExitCallBack(){} must implement the inherited abstract method ExitCallBack.callback(boolean)\n\tThe method onExit() of type new ExitCallBack(){} must override or implement a supertype method\n");
    }
	/**
	 * Throws before using mCon. Its message lists three unresolved names, all about an exit
	 * callback.
	 */
	public static void exit(Activity mCon) {
		throw new Error("Unresolved compilation problems: \n\tXJGame cannot be resolved\n\tThe type new ExitCallBack(){} must implement the inherited abstract method ExitCallBack.callback(boolean)\n\tThe method onExit() of type new ExitCallBack(){} must override or implement a supertype method\n");
	}
	/**
	 * Throws before reading isLand or c. The final listener c is never invoked, so a caller that
	 * only continues on c's result is never resumed.
	 */
	public static void initSDK(Activity mCon, boolean isLand, final CallBackListener c) {
		throw new Error("Unresolved compilation problems: \n\tScreenType cannot be resolved to a variable\n\tScreenType cannot be resolved to a variable\n\tXJGame cannot be resolved\n\tAuthCallBack cannot be resolved to a type\n\tThe method onAuthSuccess() of type new AuthCallBack(){} must override or implement a supertype method\n\tThe method onAuthFailed() of type new AuthCallBack(){} must override or implement a supertype method\n");
	}
	/**
	 * Throws immediately. Both parameters are final but unused by the body, so loginIntent and its
	 * extras come back unchanged to any caller that catches the Error.
	 */
	public static void loginSDK(final Activity mCon, final Intent loginIntent) {
		throw new Error("Unresolved compilation problems: \n\tXJGame cannot be resolved\n\tLogoutAccountCallBack cannot be resolved to a type\n\tThe method onSwitch() of type new LogoutAccountCallBack(){} must override or implement a supertype method\n\tThe method onLogout() of type new LogoutAccountCallBack(){} must override or implement a supertype method\n\tXJGame cannot be resolved\n\tLoginCallBack cannot be resolved to a type\n\tUserInfo cannot be resolved to a type\n\tThe method onLoginFail() of type new LoginCallBack(){} must override or implement a supertype method\n\tThe method onLoginCancel() of type new LoginCallBack(){} must override or implement a supertype method\n\tXJGame cannot be resolved\n\tRegisterCallBack cannot be resolved to a type\n\tUserInfo cannot be resolved to a type\n\tThe method onRegisterFail() of type new RegisterCallBack(){} must override or implement a supertype method\n");
	}
	/**
	 * Throws before cpTradeNo is examined, so a null, empty or duplicate trade number behaves the
	 * same as a valid one.
	 */
	public static void paySDK(Activity mCon, Intent payIntent, String cpTradeNo) {
		throw new Error("Unresolved compilation problems: \n\tBuildOrderRequest cannot be resolved to a type\n\tBuildOrderRequest cannot be resolved to a type\n\tXJGame cannot be resolved\n\tPayH5CallBack cannot be resolved to a type\n\tThe method onPaySuccess() of type new PayH5CallBack(){} must override or implement a supertype method\n\tThe method onPayFailed() of type new PayH5CallBack(){} must override or implement a supertype method\n");
	}
	/**
	 * Throws before json is parsed. Malformed text, an empty string or null all give the same
	 * Error, not a parsing exception, so callers cannot tell bad input apart from this failure.
	 */
	public static void setUserGameRole(String json) {
		throw new Error("Unresolved compilation problems: \n\tUserManager cannot be resolved\n\tUserGameRoleRequest cannot be resolved to a type\n\tUserGameRoleRequest cannot be resolved to a type\n\tUserManager cannot be resolved\n\tXJGame cannot be resolved\n");
	}

}

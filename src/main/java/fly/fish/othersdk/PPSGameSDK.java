/*
 * Declares static hooks for a game platform: init, login, pay, role creation, exit, data sending,
 * application attach and an outgoing-data call. Shared static fields hold an intent, server and
 * role ids, a game id, an activity and a platform handle. The constructor and every method body
 * throw java.lang.Error at once, so no call here does any work, and each call ends by propagating
 * that Error to the caller.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import fly.fish.aidl.CallBackListener;
import fly.fish.asdk.MyApplication;

import unnamed.GamePlatform;

public class PPSGameSDK {
	private static Intent mIntent;
	private static String serverId;
	private static String roleId;//角色id
	private static String gameid;//游戏id
	private static Activity mActivity;
    private static GamePlatform ppsPlatform;
    public PPSGameSDK(){
    	// Even creating an instance throws, so a caller never gets an object. Because Error is not
    	// a subclass of Exception, a caller's catch (Exception e) block does not stop it.
    	throw new Error("Unresolved compilation problems: \n\tThe import com.iqiyi cannot be resolved\n\tThe import com.iqiyi cannot be resolved\n\tThe import com.iqiyi cannot be resolved\n\tThe import com.iqiyi cannot be resolved\n\tThe import com.iqiyi cannot be resolved\n\tThe import com.iqiyi cannot be resolved\n\tThe import com.iqiyi cannot be resolved\n\tGamePlatform cannot be resolved to a type\n\tiFlex cannot be resolved\n\tGamePlatform cannot be resolved\n\tGamePlatform cannot be resolved to a type\n\tGamePlatform cannot be resolved\n\tGamePlatform cannot be resolved to a type\n\tGamePlatformInitListener cannot be resolved to a type\n\tThe method onSuccess() of type new GamePlatformInitListener(){} must override or implement a supertype method\n\tThe method onFail(String) of type new GamePlatformInitListener(){} must override or implement a supertype method\n\tGamePlatform cannot be resolved to a type\n\tLoginListener cannot be resolved to a type\n\tThe method logout() of type new LoginListener(){} must override or implement a supertype method\n\tGameUser cannot be resolved to a type\n\tGameSDKResultCode cannot be resolved to a variable\n\tGamePlatform cannot be resolved to a type\n\tThe method exitGame() of type new LoginListener(){} must override or implement a supertype method\n\tGameUser cannot be resolved to a type\n\tThe method changeAccountCancle() of type new LoginListener(){} must override or implement a supertype method\n\tGamePlatform cannot be resolved to a type\n\tPayListener cannot be resolved to a type\n\tThe method paymentResult(int) of type new PayListener(){} must override or implement a supertype method\n\tGameSDKResultCode cannot be resolved to a variable\n\tThe method leavePlatform() of type new PayListener(){} must override or implement a supertype method\n\tGamePlatform cannot be resolved to a type\n\tGamePlatform cannot be resolved to a type\n\tGamePlatform cannot be resolved to a type\n\tGamePlatform cannot be resolved to a type\n\tGamePlatform cannot be resolved to a type\n");
    }
	private static void addLoginLis() {
		throw new Error("Unresolved compilation problems: \n\tGamePlatform cannot be resolved to a type\n\tLoginListener cannot be resolved to a type\n\tThe method logout() of type new LoginListener(){} must override or implement a supertype method\n\tGameUser cannot be resolved to a type\n\tGameSDKResultCode cannot be resolved to a variable\n\tGamePlatform cannot be resolved to a type\n\tThe method exitGame() of type new LoginListener(){} must override or implement a supertype method\n\tGameUser cannot be resolved to a type\n\tThe method changeAccountCancle() of type new LoginListener(){} must override or implement a supertype method\n\tGamePlatform cannot be resolved to a type\n\tPayListener cannot be resolved to a type\n\tThe method paymentResult(int) of type new PayListener(){} must override or implement a supertype method\n\tGameSDKResultCode cannot be resolved to a variable\n\tThe method leavePlatform() of type new PayListener(){} must override or implement a supertype method\n");
	}
	/**
	 * The callback parameter is never reached, because the body throws before it can run.
	 */
	public static void initSDK(Activity activity, boolean debug, CallBackListener callBack) {
		throw new Error("Unresolved compilation problems: \n\tGamePlatform cannot be resolved to a type\n\tGamePlatform cannot be resolved\n\tGamePlatform cannot be resolved to a type\n\tGamePlatformInitListener cannot be resolved to a type\n\tThe method onSuccess() of type new GamePlatformInitListener(){} must override or implement a supertype method\n\tThe method onFail(String) of type new GamePlatformInitListener(){} must override or implement a supertype method\n");
	}

	public static void loginSDK(Activity activity, Intent intent) {
		throw new Error("Unresolved compilation problem: \n\tGamePlatform cannot be resolved to a type\n");
	}

	public static void pay(Activity activity, Intent intent, String cbData) {
		throw new Error("Unresolved compilation problem: \n\tGamePlatform cannot be resolved to a type\n");
	}
	public static void createRole(Activity activity, String roleId, String roleName, String serverId){
		throw new Error("Unresolved compilation problem: \n\tGamePlatform cannot be resolved to a type\n");
	}
	private static String formatAccount(String account) {
		throw new Error("Unresolved compilation problem: \n");
	}

	public static void myExit(Activity activity) {
		throw new Error("Unresolved compilation problem: \n\tGamePlatform cannot be resolved to a type\n");
	}
	
	private static void sendData(Activity activity,String status,String serverId,String roleName){
		throw new Error("Unresolved compilation problem: \n\tGamePlatform cannot be resolved to a type\n");
	}
	
	//外部接口
	public static void attachBaseContext(Context base,MyApplication application){
		throw new Error("Unresolved compilation problems: \n\tiFlex cannot be resolved\n\tGamePlatform cannot be resolved\n");
	}
	
	public static void othOutInGame(String sendDada) {
		throw new Error("Unresolved compilation problem: \n");
	}

}

/*
 * Declares static fields for an Activity, a landscape flag, string and int settings, an Intent and
 * three strings, and public static methods taking an Activity, an Intent, a CallBackListener or a
 * String. The constructor and each method consist of a single statement that throws
 * java.lang.Error, so none of them returns normally, touches a field or calls back into the
 * listener. Error is not a subclass of Exception, so a caller's catch (Exception e) block does not
 * intercept it; only catch (Error) or catch (Throwable) does.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;

import fly.fish.aidl.CallBackListener;

public class LeHHSDK {
	private static Activity act;
	private static boolean isLand;
	private static String appKey;
	private static int pid;
    private static Intent loginIntent;
    private static String uid;
    private static String token;
    private static String username;

	/**
	 * Throws as soon as it is entered, so no instance can be created; the static methods below
	 * throw in the same way.
	 */
	public LeHHSDK(){
		throw new Error("Unresolved compilation problems: \n\tThe import com.zqhy cannot be resolved\n\tThe import com.zqhy cannot be resolved\n\tThe import com.zqhy cannot be resolved\n\tThe import com.zqhy cannot be resolved\n\tThe import com.zqhy cannot be resolved\n\tThe import com.zqhy cannot be resolved\n\tThe import com.zqhy cannot be resolved\n\tThe import com.zqhy cannot be resolved\n\tThe import com.zqhy cannot be resolved\n\tThe import com.zqhy cannot be resolved\n\tLehihiGameSDKApi cannot be resolved\n\tInitCallBack cannot be resolved to a type\n\tThe method onInitSuccess() of type new InitCallBack(){} must override or implement a supertype method\n\tLehihiGameSDKApi cannot be resolved\n\tReLoginCallBack cannot be resolved to a type\n\tThe method onReLogin() of type new ReLoginCallBack(){} must override or implement a supertype method\n\tThe method onInitFailure(String) of type new InitCallBack(){} must override or implement a supertype method\n\tLehihiGameSDKApi cannot be resolved\n\tLoginCallBack cannot be resolved to a type\n\tThe method onLoginCancel() of type new LoginCallBack(){} must override or implement a supertype method\n\tThe method onLoginFailure(String) of type new LoginCallBack(){} must override or implement a supertype method\n\tThe method onLoginSuccess(String, String, String) of type new LoginCallBack(){} must override or implement a supertype method\n\tLehihiGameSDKApi cannot be resolved\n\tReLoginCallBack cannot be resolved to a type\n\tThe method onReLogin() of type new ReLoginCallBack(){} must override or implement a supertype method\n\tPayParams cannot be resolved to a type\n\tPayParams cannot be resolved to a type\n\tLehihiGameSDKApi cannot be resolved\n\tPayCallBack cannot be resolved to a type\n\tThe method onPaySuccess(String) of type new PayCallBack(){} must override or implement a supertype method\n\tThe method onPayFailure(String) of type new PayCallBack(){} must override or implement a supertype method\n\tThe method onPayCancel() of type new PayCallBack(){} must override or implement a supertype method\n\tLehihiGameSDKApi cannot be resolved\n\tThe type new ExitCallBack(){} must implement the inherited abstract method ExitCallBack.callback(boolean)\n\tThe method onExit() of type new ExitCallBack(){} must override or implement a supertype method\n\tThe method onContinueGame() of type new ExitCallBack(){} must override or implement a supertype method\n\tThe method onCancel() of type new ExitCallBack(){} must override or implement a supertype method\n\tGameDataParams cannot be resolved to a type\n\tGameDataParams cannot be resolved to a type\n\tLehihiGameSDKApi cannot be resolved\n\tGameDataReFreshCallBack cannot be resolved to a type\n\tThe method reFreshOk() of type new GameDataReFreshCallBack(){} must override or implement a supertype method\n\tThe method reFreshFailure(String) of type new GameDataReFreshCallBack(){} must override or implement a supertype method\n\tFloatWindowManager cannot be resolved\n\tFloatWindowManager cannot be resolved\n\tFloatWindowManager cannot be resolved\n");
	}

    public static void initSDK(Activity activity, boolean isLandscape, CallBackListener listener){
    	throw new Error("Unresolved compilation problems: \n\tLehihiGameSDKApi cannot be resolved\n\tInitCallBack cannot be resolved to a type\n\tThe method onInitSuccess() of type new InitCallBack(){} must override or implement a supertype method\n\tLehihiGameSDKApi cannot be resolved\n\tReLoginCallBack cannot be resolved to a type\n\tThe method onReLogin() of type new ReLoginCallBack(){} must override or implement a supertype method\n\tThe method onInitFailure(String) of type new InitCallBack(){} must override or implement a supertype method\n");
    }

    public static void loginSDK(Activity activity, Intent data){
    	throw new Error("Unresolved compilation problems: \n\tLehihiGameSDKApi cannot be resolved\n\tLoginCallBack cannot be resolved to a type\n\tThe method onLoginCancel() of type new LoginCallBack(){} must override or implement a supertype method\n\tThe method onLoginFailure(String) of type new LoginCallBack(){} must override or implement a supertype method\n\tThe method onLoginSuccess(String, String, String) of type new LoginCallBack(){} must override or implement a supertype method\n\tLehihiGameSDKApi cannot be resolved\n\tReLoginCallBack cannot be resolved to a type\n\tThe method onReLogin() of type new ReLoginCallBack(){} must override or implement a supertype method\n");
    }

    public static void paySDK(Activity activity, Intent data, String extInfo){
    	throw new Error("Unresolved compilation problems: \n\tPayParams cannot be resolved to a type\n\tPayParams cannot be resolved to a type\n\tLehihiGameSDKApi cannot be resolved\n\tPayCallBack cannot be resolved to a type\n\tThe method onPaySuccess(String) of type new PayCallBack(){} must override or implement a supertype method\n\tThe method onPayFailure(String) of type new PayCallBack(){} must override or implement a supertype method\n\tThe method onPayCancel() of type new PayCallBack(){} must override or implement a supertype method\n");
    }

    public static void quitSDK(Activity activity){
    	throw new Error("Unresolved compilation problems: \n\tLehihiGameSDKApi cannot be resolved\n\tThe type new ExitCallBack(){} must implement the inherited abstract method ExitCallBack.callback(boolean)\n\tThe method onExit() of type new ExitCallBack(){} must override or implement a supertype method\n\tThe method onContinueGame() of type new ExitCallBack(){} must override or implement a supertype method\n\tThe method onCancel() of type new ExitCallBack(){} must override or implement a supertype method\n");
    }

    public static void upload(String data){
    	throw new Error("Unresolved compilation problems: \n\tGameDataParams cannot be resolved to a type\n\tGameDataParams cannot be resolved to a type\n\tLehihiGameSDKApi cannot be resolved\n\tGameDataReFreshCallBack cannot be resolved to a type\n\tThe method reFreshOk() of type new GameDataReFreshCallBack(){} must override or implement a supertype method\n\tThe method reFreshFailure(String) of type new GameDataReFreshCallBack(){} must override or implement a supertype method\n");
    }

    public static void onResume(Activity activity){
        throw new Error("Unresolved compilation problem: \n\tFloatWindowManager cannot be resolved\n");
    }

    public static void onStop(Activity activity){
        throw new Error("Unresolved compilation problem: \n\tFloatWindowManager cannot be resolved\n");
    }

    public static void onDestroy(Activity activity){
        throw new Error("Unresolved compilation problem: \n\tFloatWindowManager cannot be resolved\n");
    }
}

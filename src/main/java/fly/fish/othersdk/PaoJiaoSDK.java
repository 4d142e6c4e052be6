/*
 * Declares static hooks for a game platform: launch init, login, pay, data submission, and
 * pause/resume lifecycle calls. Static fields hold an API handle, an app key and an app id. The
 * constructor and every method throw java.lang.Error as soon as they are entered, so none does any
 * work and each call propagates that Error to its caller.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;

import fly.fish.aidl.CallBackListener;

import unnamed.PJApi;

public class PaoJiaoSDK {
    private static PJApi pjApi;
    private static String appKey;
	private static int appId;
	public PaoJiaoSDK(){
    	// Creating an instance throws, so no object of this class can be obtained. Since Error
    	// does not extend Exception, a catch (Exception e) block in a caller will not catch it.
    	throw new Error("Unresolved compilation problems: \n\tThe import cn.jpush.android.api cannot be resolved\n\tThe import com.paojiao cannot be resolved\n\tThe import com.paojiao cannot be resolved\n\tThe import com.paojiao cannot be resolved\n\tThe import com.paojiao cannot be resolved\n\tThe import com.paojiao cannot be resolved\n\tThe import com.paojiao cannot be resolved\n\tPJApi cannot be resolved to a type\n\tPJApi cannot be resolved to a type\n\tPJApi cannot be resolved\n\tPJApi cannot be resolved to a type\n\tCallbackListener cannot be resolved to a type\n\tThe method onError(Throwable) of type new CallbackListener(){} must override or implement a supertype method\n\tCallbackListener cannot be resolved to a type\n\tPJError cannot be resolved to a type\n\tThe method onLoginSuccess(Bundle) of type new CallbackListener(){} must override or implement a supertype method\n\tCallbackListener cannot be resolved to a type\n\tPJApi cannot be resolved\n\tPJApi cannot be resolved\n\tPJUser cannot be resolved to a variable\n\tPJUser cannot be resolved to a variable\n\tPJApi cannot be resolved to a type\n\tCallbackListener cannot be resolved to a type\n\tThe method onError(Throwable) of type new CallbackListener(){} must override or implement a supertype method\n\tCallbackListener cannot be resolved to a type\n\tThe method onPaymentCancel(Bundle) of type new CallbackListener(){} must override or implement a supertype method\n\tCallbackListener cannot be resolved to a type\n\tThe method onPaymentSuccess(String) of type new CallbackListener(){} must override or implement a supertype method\n\tCallbackListener cannot be resolved to a type\n\tRoleInfo cannot be resolved to a type\n\tRoleInfo cannot be resolved to a type\n\tPJApi cannot be resolved to a type\n\tHttpPostResponse cannot be resolved to a type\n\tThe method response(String) of type new HttpPostResponse(){} must override or implement a supertype method\n\tJPushInterface cannot be resolved\n\tJPushInterface cannot be resolved\n");
    }
    /**
     * The callback argument is never invoked, so a caller waiting on it to continue start-up gets
     * the thrown Error instead.
     */
    public static void InitLaunch(Activity activity,boolean isLog,CallBackListener callback) {
        throw new Error("Unresolved compilation problems: \n\tPJApi cannot be resolved to a type\n\tPJApi cannot be resolved\n");
    }

    public static void LoginSDK(final Activity activity, final Intent serviceIntent) {
        throw new Error("Unresolved compilation problems: \n\tPJApi cannot be resolved to a type\n\tCallbackListener cannot be resolved to a type\n\tThe method onError(Throwable) of type new CallbackListener(){} must override or implement a supertype method\n\tCallbackListener cannot be resolved to a type\n\tPJError cannot be resolved to a type\n\tThe method onLoginSuccess(Bundle) of type new CallbackListener(){} must override or implement a supertype method\n\tCallbackListener cannot be resolved to a type\n\tPJApi cannot be resolved\n\tPJApi cannot be resolved\n\tPJUser cannot be resolved to a variable\n\tPJUser cannot be resolved to a variable\n");
    }

    public static void PaySdk(final Activity activity, final Intent serviceIntent, String orderId) {
        throw new Error("Unresolved compilation problems: \n\tPJApi cannot be resolved to a type\n\tCallbackListener cannot be resolved to a type\n\tThe method onError(Throwable) of type new CallbackListener(){} must override or implement a supertype method\n\tCallbackListener cannot be resolved to a type\n\tThe method onPaymentCancel(Bundle) of type new CallbackListener(){} must override or implement a supertype method\n\tCallbackListener cannot be resolved to a type\n\tThe method onPaymentSuccess(String) of type new CallbackListener(){} must override or implement a supertype method\n\tCallbackListener cannot be resolved to a type\n");
    }

    public static void submitData(String result) {
        throw new Error("Unresolved compilation problems: \n\tRoleInfo cannot be resolved to a type\n\tRoleInfo cannot be resolved to a type\n\tPJApi cannot be resolved to a type\n\tHttpPostResponse cannot be resolved to a type\n\tThe method response(String) of type new HttpPostResponse(){} must override or implement a supertype method\n");
    }
    
    /**
     * Both lifecycle hooks throw as well, so calling them from an Activity's onPause or onResume
     * would end that lifecycle callback with the Error.
     */
    public static void onPause(Activity activity){
		throw new Error("Unresolved compilation problem: \n\tJPushInterface cannot be resolved\n");
	}

	
	public static void onResume(Activity activity){
		throw new Error("Unresolved compilation problem: \n\tJPushInterface cannot be resolved\n");
	}
}

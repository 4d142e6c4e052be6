/*
 * Declares a private init flag and package-visible static strings and a SharedPreferences field,
 * public static methods taking an Activity, an Intent, a CallBackListener or Strings, and three
 * private helpers. The constructor and each method consist of a single statement that throws
 * java.lang.Error, so none of them returns normally, touches a field or calls back into the
 * listener. Error is not a subclass of Exception, so a caller's catch (Exception e) block does not
 * intercept it; only catch (Error) or catch (Throwable) does.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import fly.fish.aidl.CallBackListener;

public class LenovoSDK {
	private static boolean isothInited;
	/**
	 * These four strings and the SharedPreferences field are package-visible, so other classes in
	 * fly.fish.othersdk can read or assign them directly.
	 */
	static String appid;
	static String appkey;
	static String realm;
	static String token;
	static SharedPreferences sharedPreferences;
	
	/**
	 * Throws as soon as it is entered, so no instance can be created; the static methods below
	 * throw in the same way.
	 */
	public LenovoSDK(){
		throw new Error("Unresolved compilation problems: \n\tThe import com.lenovo cannot be resolved\n\tThe import com.lenovo cannot be resolved\n\tThe import com.lenovo cannot be resolved\n\tThe import com.lenovo cannot be resolved\n\tLenovoGameApi cannot be resolved\n\tLenovoGameApi cannot be resolved\n\tIAuthResult cannot be resolved to a type\n\tThe method onFinished(boolean, String) of type new IAuthResult(){} must override or implement a supertype method\n\tLenovoGameApi cannot be resolved\n\tIAuthResult cannot be resolved to a type\n\tThe method onFinished(boolean, String) of type new IAuthResult(){} must override or implement a supertype method\n\tLenovoGameApi cannot be resolved\n\tIAuthResult cannot be resolved to a type\n\tThe method onFinished(boolean, String) of type new IAuthResult(){} must override or implement a supertype method\n\tGamePayRequest cannot be resolved to a type\n\tGamePayRequest cannot be resolved to a type\n\tLenovoGameApi cannot be resolved\n\tIPayResult cannot be resolved to a type\n\tThe method onPayResult(int, String, String) of type new IPayResult(){} must override or implement a supertype method\n\tLenovoGameApi cannot be resolved to a variable\n\tLenovoGameApi cannot be resolved\n\tIAuthResult cannot be resolved to a type\n\tThe method onFinished(boolean, String) of type new IAuthResult(){} must override or implement a supertype method\n");
	}
	
	/**
	 * Starts with a capital I, so it is a different method from initSDK below and callers must use
	 * this exact spelling.
	 */
	public static void InitLaunch(Activity act, boolean isLandscape, CallBackListener listener){
		throw new Error("Unresolved compilation problem: \n");
	}
	
	public static void loginSDK(Activity activeActivity, Intent data) {
		throw new Error("Unresolved compilation problems: \n\tLenovoGameApi cannot be resolved\n\tIAuthResult cannot be resolved to a type\n\tThe method onFinished(boolean, String) of type new IAuthResult(){} must override or implement a supertype method\n");
    }
	
	public static void initSDK(Activity activity){
		throw new Error("Unresolved compilation problem: \n");
	}

	private static void initSDK_(Activity activity){
		throw new Error("Unresolved compilation problem: \n\tLenovoGameApi cannot be resolved\n");
	}
	
	/**
	 * Takes five plain strings after the Intent, in a fixed order that every caller must follow.
	 */
	public static void paySDK(Activity activeActivity, Intent data, String s, String s1, String s2, String s3, String s4) {
		throw new Error("Unresolved compilation problems: \n\tGamePayRequest cannot be resolved to a type\n\tGamePayRequest cannot be resolved to a type\n\tLenovoGameApi cannot be resolved\n\tIPayResult cannot be resolved to a type\n\tThe method onPayResult(int, String, String) of type new IPayResult(){} must override or implement a supertype method\n\tLenovoGameApi cannot be resolved to a variable\n");
    }
    
	/**
	 * 展示退出界面
	 */
	public static void exit(final Activity activity) {
		throw new Error("Unresolved compilation problems: \n\tLenovoGameApi cannot be resolved\n\tIAuthResult cannot be resolved to a type\n\tThe method onFinished(boolean, String) of type new IAuthResult(){} must override or implement a supertype method\n");
	}
	
	private static void registRealAuth(Activity activity, String passWord) {
		throw new Error("Unresolved compilation problems: \n\tLenovoGameApi cannot be resolved\n\tIAuthResult cannot be resolved to a type\n\tThe method onFinished(boolean, String) of type new IAuthResult(){} must override or implement a supertype method\n");
    }
	
    private static void checkRealAuth(Activity activity, String passWord) {
        throw new Error("Unresolved compilation problems: \n\tLenovoGameApi cannot be resolved\n\tIAuthResult cannot be resolved to a type\n\tThe method onFinished(boolean, String) of type new IAuthResult(){} must override or implement a supertype method\n");
    }
}

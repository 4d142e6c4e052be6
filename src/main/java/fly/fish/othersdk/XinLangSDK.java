/*
 * Each constructor and static method throws java.lang.Error at once, so nothing here completes.
 * The only members a caller can use without an Error are the public int constants START through
 * TIMEOUT. Reading them does not even require this class at run time, because javac inlines them.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;

import fly.fish.aidl.CallBackListener;

// The third-party SDK classes are unresolved in this build, so every member throws.
public class XinLangSDK {
	/**
	 * Private, no initializer, and not assigned by any method here, so it and ip below stay null.
	 */
	private static String machineId;
	private static String ip;
	/**
	 * START through TIMEOUT are public static final ints with the values 0, 1, 2, 3 and 4. As
	 * compile-time constants, they are copied into any class that uses them, so changing a value
	 * here has no effect on callers until those callers are recompiled.
	 */
	public static final int START = 0;
	public static final int SUCCESS = 1;
	public static final int ERROR = 2;
	public static final int CANCEL = 3;
	public static final int TIMEOUT = 4;
	/**
	 * Throws, so the class cannot be instantiated. Only the constants and the static methods are
	 * reachable.
	 */
	public XinLangSDK() {
		throw new Error("Unresolved compilation problems: \n\tThe import com.weibo cannot be resolved\n\tThe import com.weibo cannot be resolved\n\tThe import com.weibo cannot be resolved\n\tThe import com.weibo cannot be resolved\n\tWeiboGameSDKAPI cannot be resolved\n\tWeiboGameSDKHelper cannot be resolved\n\tWeiboGameSDKHelper cannot be resolved\n\tWeiboGameSDKAPI cannot be resolved\n\tSinaGameCallBack cannot be resolved to a type\n\tThe method onResult(int, Object) of type new SinaGameCallBack(){} must override or implement a supertype method\n\tSinaUser cannot be resolved to a type\n\tSinaUser cannot be resolved to a type\n\tWeiboGameSDKAPI cannot be resolved\n\tSinaGameCallBack cannot be resolved to a type\n\tThe method onResult(int, Object) of type new SinaGameCallBack(){} must override or implement a supertype method\n\tWeiboGameSDKAPI cannot be resolved\n\tSinaGameCallBack cannot be resolved to a type\n\tThe method onResult(int, Object) of type new SinaGameCallBack(){} must override or implement a supertype method\n");
	}
	/**
	 * Throws before using mCon, log or c. The final listener c never gets a call.
	 */
	public static void initLaunch(Activity mCon, boolean log, final CallBackListener c) {
	    throw new Error("Unresolved compilation problems: \n\tWeiboGameSDKAPI cannot be resolved\n\tWeiboGameSDKHelper cannot be resolved\n\tWeiboGameSDKHelper cannot be resolved\n");
	}
	public static void loginSDK(Activity mCon,final Intent loginIntent) {
		throw new Error("Unresolved compilation problems: \n\tWeiboGameSDKAPI cannot be resolved\n\tSinaGameCallBack cannot be resolved to a type\n\tThe method onResult(int, Object) of type new SinaGameCallBack(){} must override or implement a supertype method\n\tSinaUser cannot be resolved to a type\n\tSinaUser cannot be resolved to a type\n");
	}
	/**
	 * Throws without touching mCon. Error bypasses catch (Exception e) blocks in callers.
	 */
	public static void onExitSDK(Activity mCon) {
	    throw new Error("Unresolved compilation problems: \n\tWeiboGameSDKAPI cannot be resolved\n\tSinaGameCallBack cannot be resolved to a type\n\tThe method onResult(int, Object) of type new SinaGameCallBack(){} must override or implement a supertype method\n");
	}
	/**
	 * Throws before notifyId or price is read, so the format of price is never checked.
	 */
	public static void paySDK(final Activity mCon, final Intent payIntent, String notifyId, String price) {
		throw new Error("Unresolved compilation problems: \n\tWeiboGameSDKAPI cannot be resolved\n\tSinaGameCallBack cannot be resolved to a type\n\tThe method onResult(int, Object) of type new SinaGameCallBack(){} must override or implement a supertype method\n");
	}

}

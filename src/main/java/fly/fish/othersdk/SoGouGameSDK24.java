/*
 * Declares static game-SDK entry points for init, login, payment, the Activity lifecycle, quitting
 * and switching users, with static fields for a SogouGamePlatform, a FloatMenu, an app key, an id
 * and a Handler. The constructor and every method only throw java.lang.Error, so none of them
 * returns normally. Error is not an Exception, so catch (Exception e) around these calls does not
 * stop it.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import fly.fish.aidl.CallBackListener;

import unnamed.FloatMenu;
import unnamed.SogouGamePlatform;

public class SoGouGameSDK24 {
    
    private static SogouGamePlatform mSogouGamePlatform;
    private static FloatMenu floatMenu;
    
    private static String appKey;
    private static int gid;
    
    private static Handler handler;
    
    /**
     * Creating an instance throws at once, so no object of this class can be obtained.
     */
    public SoGouGameSDK24() {
        throw new Error("Unresolved compilation problems: \n\tThe import com.sogou cannot be resolved\n\tThe import com.sogou cannot be resolved\n\tThe import com.sogou cannot be resolved\n\tThe import com.sogou cannot be resolved\n\tThe import com.sogou cannot be resolved\n\tThe import com.sogou cannot be resolved\n\tThe import com.sogou cannot be resolved\n\tSogouGamePlatform cannot be resolved to a type\n\tSogouGamePlatform cannot be resolved\n\tSogouGamePlatform cannot be resolved to a type\n\tSogouGamePlatform cannot be resolved\n\tLoginListener cannot be resolved to a type\n\tUserInfo cannot be resolved to a type\n\tThe method loginFail(int, String) of type new LoginListener(){} must override or implement a supertype method\n\tSogouGamePlatform cannot be resolved to a type\n\tSogouGamePlatform cannot be resolved\n\tSogouGamePlatform cannot be resolved\n\tPayCallback cannot be resolved to a type\n\tThe method paySuccess(String, String) of type new PayCallback(){} must override or implement a supertype method\n\tThe method payFail(int, String, String) of type new PayCallback(){} must override or implement a supertype method\n\tFloatMenu cannot be resolved to a type\n\tFloatMenu cannot be resolved to a type\n\tFloatMenu cannot be resolved to a type\n\tFloatMenu cannot be resolved to a type\n\tFloatMenu cannot be resolved to a type\n\tFloatMenu cannot be resolved to a type\n\tFloatMenu cannot be resolved to a type\n\tFloatMenu cannot be resolved to a type\n\tSogouGamePlatform cannot be resolved\n\tSwitchUserListener cannot be resolved to a type\n\tUserInfo cannot be resolved to a type\n\tThe method switchFail(int, String) of type new SwitchUserListener(){} must override or implement a supertype method\n\tSogouGamePlatform cannot be resolved\n\tOnExitCallback cannot be resolved to a type\n\tThe method onCompleted() of type new OnExitCallback(){} must override or implement a supertype method\n\tFloatMenu cannot be resolved to a type\n\tFloatMenu cannot be resolved to a type\n\tFloatMenu cannot be resolved to a type\n\tFloatMenu cannot be resolved to a type\n\tFloatMenu cannot be resolved to a type\n");
    }
    
    private static String formatAccount(String oldString){
		// Private helper that throws Error for any input, including null.
		throw new Error("Unresolved compilation problem: \n");
	}
    
    public static void initSDK(Activity activity, final boolean isLandscape,
            final CallBackListener callback) {
        // Throws Error whatever the arguments, so the CallBackListener is never called.
        throw new Error("Unresolved compilation problems: \n\tSogouGamePlatform cannot be resolved\n\tSogouGamePlatform cannot be resolved to a type\n");
    }
    
    public static void loginSDK(final Activity act,final Intent loginBundle) {
        // Throws Error before the intent is read, so no login is attempted and no result is sent.
        throw new Error("Unresolved compilation problems: \n\tSogouGamePlatform cannot be resolved\n\tLoginListener cannot be resolved to a type\n\tUserInfo cannot be resolved to a type\n\tThe method loginFail(int, String) of type new LoginListener(){} must override or implement a supertype method\n");
    }

    /**
     * @param act
     * @param payInfo
     * @param order 订单号
     */
    public static void paySDK(Activity act, final Intent payInfo,final String order) {
        // Throws Error on every call, so the order number is never used and no payment result is
        // reported.
        throw new Error("Unresolved compilation problems: \n\tSogouGamePlatform cannot be resolved to a type\n\tSogouGamePlatform cannot be resolved\n\tSogouGamePlatform cannot be resolved\n\tPayCallback cannot be resolved to a type\n\tThe method paySuccess(String, String) of type new PayCallback(){} must override or implement a supertype method\n\tThe method payFail(int, String, String) of type new PayCallback(){} must override or implement a supertype method\n");
    }

    /*
     * onResume()
     */
    public static void onResume(final Activity act) {
        // Throws Error on each call, so nothing is shown on resume.
        throw new Error("Unresolved compilation problems: \n\tFloatMenu cannot be resolved to a type\n\tFloatMenu cannot be resolved to a type\n");
    }

    /*
     * onPause()
     */
    public static void onPause(final Activity act) {
        // Throws Error on each call, like onResume.
        throw new Error("Unresolved compilation problems: \n\tFloatMenu cannot be resolved to a type\n\tFloatMenu cannot be resolved to a type\n");
    }

    /*
     * 销毁资源
     */
    public static void myDestory(final Activity act) {
    	// Throws Error on each call; no resources are released.
    	throw new Error("Unresolved compilation problem: \n\tFloatMenu cannot be resolved to a type\n");
    }

    /*
     * 退出游戏
     */
    public static void myQuit(final Activity act) {
    	// Throws Error on each call, so no exit flow runs.
    	throw new Error("Unresolved compilation problems: \n\tSogouGamePlatform cannot be resolved\n\tOnExitCallback cannot be resolved to a type\n\tThe method onCompleted() of type new OnExitCallback(){} must override or implement a supertype method\n");
    }
    
    /*
     * 切换用户
     */
    private static void showMyDilog(final Activity act, final Intent loginBundle){
    	// Private and throws Error for any Activity and intent; no user switch takes place.
    	throw new Error("Unresolved compilation problems: \n\tFloatMenu cannot be resolved to a type\n\tFloatMenu cannot be resolved to a type\n\tSogouGamePlatform cannot be resolved\n\tSwitchUserListener cannot be resolved to a type\n\tUserInfo cannot be resolved to a type\n\tThe method switchFail(int, String) of type new SwitchUserListener(){} must override or implement a supertype method\n");
    }
}

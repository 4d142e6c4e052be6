/*
 * Links the game to HuosdkManager. initSDK fetches the manager singleton into the static
 * sdkManager and reports the result through a CallBackListener. loginSDK registers a login
 * listener and opens the login screen, onPause and onResume hide and show the floating view, and
 * paySDK builds a CustomPayParam from the intent's extras before opening the pay screen. Payment
 * outcomes go back as Intents started against MyRemoteService, with a "flag" extra that tells the
 * service which message it is. sdkManager is assigned only in initSDK, so every other method that
 * uses it needs initSDK to have run first, or it hits a null reference. exit, submitUserData and
 * the two private pay helpers throw java.lang.Error when called.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.game.sdk.HuosdkManager;
import com.game.sdk.domain.CustomPayParam;
import com.game.sdk.domain.LoginErrorMsg;
import com.game.sdk.domain.LogincallBack;
import com.game.sdk.domain.PaymentCallbackInfo;
import com.game.sdk.domain.PaymentErrorMsg;
import com.game.sdk.domain.RoleInfo;
import com.game.sdk.listener.OnInitSdkListener;
import com.game.sdk.listener.OnLoginListener;
import com.game.sdk.listener.OnPaymentListener;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.MyRemoteService;

public class CNWSDK {
    /**
     * Role and server details are held as static strings, one value per process. roleLevelMTime
     * starts as "0" and the rest start as null.
     */
    private static String ingot,vipLevel,partyName,roleLevelMTime="0",roleId,rolelevel,servername,serverid,rolename,roleCTime;
    /**
     * Holds the HuosdkManager.getInstance() singleton, set only in initSDK and read by every
     * method that talks to the manager. It is package-private, so other classes in
     * fly.fish.othersdk can reach it.
     */
    static HuosdkManager sdkManager;

    public static void initSDK(Activity activity, boolean isLand,CallBackListener callback){
        // The singleton is stored before initSdk is called, so sdkManager is non-null from here on
        // even if initialisation later fails.
        sdkManager = HuosdkManager.getInstance();
        sdkManager.initSdk(activity, new OnInitSdkListener() {
            @Override
            public void initSuccess(String code, String msg) {//初始化成功回调
                // Success is reported as code 0 and failure as code 1, both with false as the
                // second argument. The manager's code and msg strings are not passed on to the
                // callback.
                callback.callback(0,false);
            }
            @Override
            public void initError(String code, String msg) {//初始化失败回调
                callback.callback(1,false);
            }
        });
    }

    public static void exit(Activity activity){
        throw new Error("Unresolved compilation problems: \n\tThe method recycle() in the type HuosdkManager is not applicable for the arguments (new OnLogoutListener(){})\n\tThe type new OnLogoutListener(){} must implement the inherited abstract method OnLogoutListener.logoutError(int, String, String)\n\tThe type new OnLogoutListener(){} must implement the inherited abstract method OnLogoutListener.logoutSuccess(int, String, String)\n\tThe method logoutSuccess(String, String) of type new OnLogoutListener(){} must override or implement a supertype method\n\tThe method logoutError(String, String) of type new OnLogoutListener(){} must override or implement a supertype method\n");
    }

    public static void loginSDK(final Activity activity,Intent intent){

        intent.getExtras();
        // Sets the caller's own Intent object to target MyRemoteService, so whoever passed it in
        // sees the change.
        intent.setClass(activity, MyRemoteService.class);
        //登录结果回调
        sdkManager.addLoginListener(new OnLoginListener() {
            // All four handlers in this listener throw java.lang.Error: two loginSuccess forms and
            // two loginError forms. Any login result that reaches them raises that Error on the
            // thread that delivers it.
            @Override
            public void loginSuccess(LogincallBack result) {
                throw new Error("Unresolved compilation problem: \n\tThe type new OnLoginListener(){} must implement the inherited abstract method OnLoginListener.loginSuccess(LogincallBack)\n");
            }

            public void loginSuccess(int result, LogincallBack data) {
                throw new Error("Unresolved compilation problems: \n\tThe method loginSuccess(int, LogincallBack) of type new OnLoginListener(){} must override or implement a supertype method\n\tTYPE_NORMAL_LOGIN cannot be resolved or is not a field\n\tTYPE_SWITCH_ACCOUNT cannot be resolved or is not a field\n\tTYPE_TOKEN_INVALID cannot be resolved or is not a field\n");
            }

            @Override
            public void loginError(LoginErrorMsg error) {
                throw new Error("Unresolved compilation problem: \n\tThe type new OnLoginListener(){} must implement the inherited abstract method OnLoginListener.loginError(LoginErrorMsg)\n");
            }
            //登录失败
            public void loginError(int type, LoginErrorMsg errorMsg) {
                throw new Error("Unresolved compilation problem: \n\tThe method loginError(int, LoginErrorMsg) of type new OnLoginListener(){} must override or implement a supertype method\n");
            }
        });
        // showLogin(true) is posted to the UI thread after the listener is added, so the listener
        // is already registered before the screen can report a result.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                sdkManager.showLogin(true);
            }
        });
    }

    /**
     * The float view is removed on pause and shown again in onResume. Both calls are posted to the
     * UI thread, so they run after the current UI message and not inside this call.
     */
    public static void onPause(Activity activity){
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                sdkManager.removeFloatView();//移除悬浮窗
            }
        });
    }

    public static void onResume(Activity activity){
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                sdkManager.showFloatView();//显示悬浮窗
            }
        });
    }

    /**
     * Throws java.lang.Error on every call without reading userId or the static role fields.
     */
    public static void submitUserData(String userId){
        throw new Error("Unresolved compilation problems: \n\tThe method setRole_level(Integer) in the type RoleInfo is not applicable for the arguments (String)\n\tThe method setRole_vip(Integer) in the type RoleInfo is not applicable for the arguments (String)\n");
    }

    /**
     * Throws java.lang.Error on every call, before it writes anything into customPayParam.
     */
    private static void initTestParam(CustomPayParam customPayParam,
                              String productName, String price,String orderNum){
        throw new Error("Unresolved compilation problem: \n\tThe method setServer_id(String) is undefined for the type CustomPayParam\n");
    }
    /**
     * Throws java.lang.Error instead of returning, so no RoleInfo is ever built here.
     */
    private static RoleInfo initTestRoleInfo(){
        throw new Error("Unresolved compilation problems: \n\tThe method setRole_level(Integer) in the type RoleInfo is not applicable for the arguments (String)\n\tThe method setRole_vip(Integer) in the type RoleInfo is not applicable for the arguments (String)\n");
    }
    /**
     * The intent must carry extras. getExtras() returns null when there are none, and the next
     * line calls getString on that result with no check, which ends in a NullPointerException.
     */
    public static void paySDK(final Activity activity,final Intent intent,String serverId) {
        final Bundle extras = intent.getExtras();
        final String desc = extras.getString("desc");
        final String account = extras.getString("account");
        final CustomPayParam customPayParam = new CustomPayParam();
        // initTestParam throws java.lang.Error, so paySDK leaves here with that Error and the
        // steps below are not reached.
        initTestParam(customPayParam,account,desc,serverId);
        RoleInfo initTestRoleInfo = initTestRoleInfo();
        customPayParam.setRoleinfo(initTestRoleInfo);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Runs on the UI thread. The success and failure handlers below report to
                // MyRemoteService in two different shapes: the original intent with one added
                // flag, or a new intent built field by field.
                sdkManager.showPay(customPayParam, new OnPaymentListener() {
                    @Override
                    public void paymentSuccess(PaymentCallbackInfo msg) {
                        //支付成功回调
                        intent.setClass(activity, MyRemoteService.class);
                        // On success the original intent and its extras are reused with flag
                        // "sec_confirmation" added. The flag is written into the local Bundle, so
                        // putExtras on the next line is what carries it onto the intent before
                        // startService.
                        extras.putString("flag", "sec_confirmation");
                        intent.putExtras(extras);
                        activity.startService(intent);
                    }

                    @Override
                    public void paymentError(PaymentErrorMsg msg) {
                        //支付失败回调
                        Intent payIntent = new Intent();
                        // On failure a fresh intent maps desc to msg, account to sum, callBackData
                        // to custominfo and merchantsOrder to customorderid, with flag and
                        // chargetype both set to "pay" and status to "1". For example, extras
                        // desc="gem pack" and account="6" give msg="gem pack" and sum="6".
                        payIntent.setClass(activity, MyRemoteService.class);
                        Bundle data = new Bundle();
                        data.putString("flag", "pay");
                        data.putString("msg", extras.getString("desc"));
                        data.putString("sum", extras.getString("account"));
                        data.putString("chargetype", "pay");
                        data.putString("custominfo", extras.getString("callBackData"));
                        data.putString("customorderid", extras.getString("merchantsOrder"));
                        data.putString("status", "1");
                        payIntent.putExtras(data);
                        activity.startService(payIntent);
                    }
                });
            }
        });
    }
}

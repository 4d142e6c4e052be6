/*
 * Stand-in for the HuoUnion game SDK (HuoUnionHelper, package anonymised as unnamed): only what
 * ShouYouLYSDK calls. Init succeeds, answering later on the main thread; sign-in signs in "account" (null: the player refuses, a login
 * failure) and hands over its UserToken; pay answers unpaid (onPayFail with PAY_CANCEL) unless a
 * test sets "paid". Every call, HuoUnionSDK's too, is recorded in "calls".
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class HuoUnionHelper {
    public static final int SCREEN_ORIENTATION_LANDSCAPE = 0;
    public static final int INIT_SUCCESS = 1;
    public static final int INIT_FAIL = 2;
    public static final int UNZIP_FAILD = 3;
    public static final int UPDATE_FAIL = 4;
    public static final int PAY_FAIL = 10;
    public static final int PAY_CANCEL = 11;
    public static final int PAY_PARAM_ERROR = 12;
    public static final int PAY_NETWORK_FAIL = 13;
    public static final int PAY_ACCOUNT_ERROR = 14;
    public static final int LOGIN_ERROR = 15;
    public static final int FUN_NO_FOUND = 16;

    public static String account = "player1";
    public static boolean paid;
    public static final List<String> calls = new ArrayList<String>();
    public static Order lastOrder;
    public static HuoUnionUserInfo lastUserInfo;
    private static final HuoUnionHelper instance = new HuoUnionHelper();

    public static HuoUnionHelper getInstance() {
        return instance;
    }

    public void setScreenOrientation(int orientation) {
        calls.add("setScreenOrientation");
    }

    public void initSDK(Activity activity, final IHuoUnionSDKCallback callback) {
        calls.add("initSDK");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onInitResult(INIT_SUCCESS, "init ok");
            }
        });
    }

    public void stopActivity(boolean stop) {
        calls.add("stopActivity");
    }

    public void login(Activity activity, IHuoUnionSDKCallback callback) {
        calls.add("login");
        if (account == null) {
            callback.onLoginFail(LOGIN_ERROR, "login cancelled");
        } else {
            callback.onLoginSuccess(new UserToken(account));
        }
    }

    public void notifyLogout() {
        calls.add("notifyLogout");
    }

    public void logout(Activity activity, IHuoUnionSDKCallback callback) {
        calls.add("logout");
        if (callback != null) {
            callback.onLogoutFinished(0);
        }
    }

    public void pay(Activity activity, Order order, IHuoUnionSDKCallback callback) {
        calls.add("pay");
        lastOrder = order;
        if (paid) {
            callback.onPaySuccess();
        } else {
            callback.onPayFail(PAY_CANCEL, "pay cancelled");
        }
    }

    public void exit(Activity activity) {
        calls.add("exit");
    }

    public void updateUserData(HuoUnionUserInfo info) {
        calls.add("updateUserData");
        lastUserInfo = info;
    }

    public void onResume(Activity activity) {
        calls.add("onResume");
    }

    public void onRestart(Activity activity) {
        calls.add("onRestart");
    }

    public void onStop(Activity activity) {
        calls.add("onStop");
    }

    public void onNewIntent(Intent intent) {
        calls.add("onNewIntent");
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        calls.add("onActivityResult");
    }
}

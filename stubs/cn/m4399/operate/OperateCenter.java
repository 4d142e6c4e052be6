/*
 * Stand-in for the 4399 operate SDK (cn.m4399.operate): only what M4399SDK calls.
 * Sign-in signs in "account" (null: the player refuses) as a User named after it, with uid =
 * account and state = a token made from it; recharge answers unpaid unless a test sets "paid";
 * quitGame is confirmed by the player. logout and switchAccount play the SDK's own events. Every
 * call is recorded in "calls".
 */
package cn.m4399.operate;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class OperateCenter {
    public static String account = "player1";
    public static boolean paid;
    public static final List<String> calls = new ArrayList<String>();
    public static int lastAmount;
    private static final OperateCenter instance = new OperateCenter();
    private OnInitGloabListener initListener;

    public interface OnInitGloabListener {
        void onInitFinished(boolean isSuccess, User user);

        void onUserAccountLogout(boolean isSuccess, int loginType);

        void onSwitchUserAccountFinished(boolean isSwitch, User user);
    }

    public interface OnLoginFinishedListener {
        void onLoginFinished(boolean isSuccess, int resultCode, User user);
    }

    public interface OnRechargeFinishedListener {
        void onRechargeFinished(boolean isSuccess, int resultCode, String msg);
    }

    public interface OnQuitGameListener {
        void onQuitGame(boolean shouldQuit);
    }

    public static OperateCenter getInstance() {
        return instance;
    }

    public static String getVersion() {
        return "stand-in";
    }

    /**
     * The config is only recorded here and never applied, while the real SDK takes its game key
     * and other settings from it.
     */
    public void setConfig(OperateCenterConfig config) {
        calls.add("setConfig");
    }

    public void init(Activity activity, OnInitGloabListener listener) {
        calls.add("init");
        initListener = listener;
        listener.onInitFinished(true, null);
    }

    public void login(Activity activity, OnLoginFinishedListener listener) {
        calls.add("login");
        if (account == null) {
            listener.onLoginFinished(false, 18, null);
        } else {
            listener.onLoginFinished(true, 0, new User(account));
        }
    }

    public boolean isLogin() {
        return account != null;
    }

    public void recharge(Activity activity, int amount, String mark, String productName, OnRechargeFinishedListener listener) {
        calls.add("recharge");
        lastAmount = amount;
        if (paid) {
            listener.onRechargeFinished(true, 0, "paid");
        } else {
            listener.onRechargeFinished(false, 1, "recharge cancelled");
        }
    }

    public void quitGame(Activity activity, OnQuitGameListener listener) {
        calls.add("quitGame");
        listener.onQuitGame(true);
    }

    public void destroy() {
        calls.add("destroy");
    }

    /** The player logged out from the SDK's own window. */
    public static void logout() {
        instance.initListener.onUserAccountLogout(true, 0);
    }

    /** The player switched to newAccount in the SDK's user center. */
    public static void switchAccount(String newAccount) {
        account = newAccount;
        instance.initListener.onSwitchUserAccountFinished(true, new User(newAccount));
    }
}

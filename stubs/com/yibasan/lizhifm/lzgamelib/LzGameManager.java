/*
 * Stand-in for the LiZhi game SDK (com.yibasan.lizhifm.lzgamelib): only what LiZhiSDK calls.
 * autoLogin signs in again the account of the saved session ("saved", set by a sign-in; null:
 * none, the auto-login fails). login signs in "account" (null: the player cancels) with
 * open id = account and a token made from it. Pay answers cancelled unless a test sets "paid".
 * tokenFailed plays the SDK's own event. Every call is recorded in "calls", the last order in
 * lastRecord.
 */
package com.yibasan.lizhifm.lzgamelib;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.yibasan.lizhifm.lzgamelib.bean.LZGameLibMakeRecord;
import com.yibasan.lizhifm.lzgamelib.bean.LZGameLibUser;
import com.yibasan.lizhifm.lzgamelib.interfaces.ILzGameAutoLogin;
import com.yibasan.lizhifm.lzgamelib.interfaces.ILzGameGlobalCallBack;
import com.yibasan.lizhifm.lzgamelib.interfaces.ILzGameLogin;
import com.yibasan.lizhifm.lzgamelib.interfaces.ILzGameMake;

import java.util.ArrayList;
import java.util.List;

public class LzGameManager {
    public static String account = "player1";
    public static String saved;
    public static boolean paid;
    public static final List<String> calls = new ArrayList<String>();
    public static LZGameLibMakeRecord lastRecord;
    private static final LzGameManager instance = new LzGameManager();
    private static ILzGameGlobalCallBack globalCallBack;

    public static final class Companion {
        public static LzGameManager getInstance() {
            return instance;
        }
    }

    /** The SDK found the session's token no longer valid. */
    public static void tokenFailed() {
        saved = null;
        globalCallBack.onTokenFailed();
    }

    public void registerApp(Application app, String appId) {
        calls.add("registerApp " + appId);
    }

    public void init(Activity activity) {
        calls.add("init");
    }

    public void registerGlobalCallBack(ILzGameGlobalCallBack callBack) {
        globalCallBack = callBack;
    }

    public void autoLogin(ILzGameAutoLogin callBack) {
        calls.add("autoLogin");
        if (saved == null) {
            callBack.onAutoLoginFailed(-1, "no saved session");
        } else {
            callBack.onAutoLoginSuccess(new LZGameLibUser(saved, "token-" + saved));
        }
    }

    public void login(ILzGameLogin callBack) {
        calls.add("login");
        saved = account;
        if (account == null) {
            callBack.onLoginResult(LZGameLibUser.Companion.getLOGIN_STATE_CANCLE(), null, "login cancelled");
        } else {
            callBack.onLoginResult(LZGameLibUser.Companion.getLOGIN_STATE_SUCC(),
                    new LZGameLibUser(account, "token-" + account), "login ok");
        }
    }

    public void makeProductId(LZGameLibMakeRecord record, ILzGameMake callBack) {
        calls.add("makeProductId");
        lastRecord = record;
        if (paid) {
            callBack.onMakeResult(LZGameLibMakeRecord.Companion.getMAKE_STATE_SUCC(), record, "paid");
        } else {
            callBack.onMakeResult(LZGameLibMakeRecord.Companion.getMAKE_STATE_CANCLE(), record, "pay cancelled");
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        calls.add("onActivityResult");
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        calls.add("onRequestPermissionsResult");
    }

    public void onNewIntent() {
        calls.add("onNewIntent");
    }

    public void onStart() {
        calls.add("onStart");
    }

    public void onRestart() {
        calls.add("onRestart");
    }

    public void onResume() {
        calls.add("onResume");
    }

    public void onPause() {
        calls.add("onPause");
    }

    public void onStop() {
        calls.add("onStop");
    }

    public void onDestroy() {
        calls.add("onDestroy");
    }
}

/*
 * Stand-in for the OPPO game center SDK (com.nearme.game.sdk): only what OPPOSDK200 calls.
 * Sign-in signs in "account" (null: the player cancels); its token is made from the account and its
 * ssoid and user name are the account. Pay answers unpaid (onFailure, cancelled) unless a test sets
 * "paid"; the last pay is kept in "lastPay" and the role reported in "roleInfo". Exiting is
 * confirmed. Every call is recorded in "calls".
 */
package com.nearme.game.sdk;

import android.app.Activity;

import com.nearme.game.sdk.callback.ApiCallback;
import com.nearme.game.sdk.callback.GameExitCallback;
import com.nearme.game.sdk.common.model.biz.PayInfo;
import com.nearme.game.sdk.common.model.biz.ReportUserGameInfoParam;
import com.nearme.game.sdk.common.model.biz.ReqUserInfoParam;

import java.util.ArrayList;
import java.util.List;

public class GameCenterSDK {
    public static String account = "player1";
    public static boolean paid;
    public static final List<String> calls = new ArrayList<String>();
    public static PayInfo lastPay;
    public static ReportUserGameInfoParam roleInfo;
    private static final GameCenterSDK instance = new GameCenterSDK();
    private String loggedIn;

    public static void init(String appSecret, Activity activity) {
        calls.add("init");
    }

    public static GameCenterSDK getInstance() {
        return instance;
    }

    public void doLogin(Activity activity, ApiCallback callback) {
        calls.add("doLogin");
        loggedIn = account;
        // The callback runs before doLogin returns, whereas the real SDK answers only after its
        // login screen closes, so state the caller sets after this call is still unset when
        // onSuccess or onFailure runs here.
        if (loggedIn == null) {
            callback.onFailure("login cancelled", -1);
        } else {
            callback.onSuccess("login ok");
        }
    }

    public void doGetTokenAndSsoid(ApiCallback callback) {
        callback.onSuccess("{\"token\":\"token-" + loggedIn + "\",\"ssoid\":\"" + loggedIn + "\"}");
    }

    public void doGetUserInfo(ReqUserInfoParam param, ApiCallback callback) {
        callback.onSuccess("{\"userName\":\"" + param.ssoid + "\"}");
    }

    public void doPay(Activity activity, PayInfo info, ApiCallback callback) {
        calls.add("doPay");
        lastPay = info;
        if (paid) {
            callback.onSuccess("paid");
        } else {
            callback.onFailure("pay cancelled", -1);
        }
    }

    public void doReportUserGameInfoData(ReportUserGameInfoParam param, ApiCallback callback) {
        calls.add("doReportUserGameInfoData");
        roleInfo = param;
        callback.onSuccess("reported");
    }

    public void doGetForumUrl(ApiCallback callback) {
        calls.add("doGetForumUrl");
    }

    public void onExit(Activity activity, GameExitCallback callback) {
        calls.add("onExit");
        callback.exitGame();
    }
}

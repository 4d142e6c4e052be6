/*
 * Stand-in for the Huawei HMS Agent and HMS game and pay API (com.huawei.android.hms.agent,
 * com.huawei.hms.support.api, com.huawei.util.GameBoxUtil): only what HuaWeiSDK253302 calls.
 * Connecting succeeds at once. Sign-in signs in "account" (null: the player refuses) as a player
 * whose id is the account; switchAccount plays the user center's account switch. The role data
 * saved is kept in "playerInfo"; every call is recorded in "calls".
 */
package com.huawei.android.hms.agent;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.huawei.android.hms.agent.common.handler.CheckUpdateHandler;
import com.huawei.android.hms.agent.common.handler.ConnectHandler;
import com.huawei.android.hms.agent.game.handler.GetCertificationInfoHandler;
import com.huawei.android.hms.agent.game.handler.GetCertificationIntentHandler;
import com.huawei.android.hms.agent.game.handler.LoginHandler;
import com.huawei.android.hms.agent.game.handler.SaveInfoHandler;
import com.huawei.hms.support.api.entity.game.GamePlayerInfo;
import com.huawei.hms.support.api.entity.game.GameUserData;
import com.huawei.hms.support.api.game.CertificateIntentResult;
import com.huawei.hms.support.api.game.PlayerCertificationInfo;

import java.util.ArrayList;
import java.util.List;

public class HMSAgent {
    public static String account = "player1";
    public static final List<String> calls = new ArrayList<String>();
    public static GamePlayerInfo playerInfo;
    private static LoginHandler loginHandler;

    public static void init(Application app) {
        calls.add("init");
    }

    public static void connect(Activity activity, ConnectHandler handler) {
        calls.add("connect");
        handler.onConnect(0);
    }

    /**
     * Answers 0 at once without checking anything, whereas the HMS Agent looks for a newer version
     * and may prompt the player.
     */
    public static void checkUpdate(Activity activity, CheckUpdateHandler handler) {
        calls.add("checkUpdate");
        handler.onResult(0);
    }

    public static void destroy() {
        calls.add("destroy");
    }

    public static class Game {
        public static void login(LoginHandler handler, int forceLogin) {
            calls.add("login");
            loginHandler = handler;
            if (account == null) {
                handler.onResult(-1, null);
            } else {
                handler.onResult(0, new GameUserData(account));
            }
        }

        /** The player switched accounts in the user center. */
        public static void switchAccount() {
            loginHandler.onChange();
        }

        public static void showFloatWindow(Activity activity) {
            calls.add("showFloatWindow");
        }

        public static void hideFloatWindow(Activity activity) {
            calls.add("hideFloatWindow");
        }

        public static void savePlayerInfo(GamePlayerInfo info, SaveInfoHandler handler) {
            calls.add("savePlayerInfo");
            playerInfo = info;
            handler.onResult(0);
        }

        /** Real-name verification: the player is verified as an adult. */
        public static void getCertificationInfo(GetCertificationInfoHandler handler) {
            calls.add("getCertificationInfo");
            handler.onResult(0, new PlayerCertificationInfo(0, 1));
        }

        /** Real-name verification: offers its (empty) verification page. */
        public static void getCertificationIntent(GetCertificationIntentHandler handler) {
            calls.add("getCertificationIntent");
            handler.onResult(0, new CertificateIntentResult(0, new Intent()));
        }
    }
}

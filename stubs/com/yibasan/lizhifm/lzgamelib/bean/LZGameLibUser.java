/*
 * Stand-in for the LiZhi game SDK (com.yibasan.lizhifm.lzgamelib): only what LiZhiSDK calls.
 * A signed-in user: the open id and its token; Companion holds the login result codes.
 */
package com.yibasan.lizhifm.lzgamelib.bean;

public class LZGameLibUser {
    private final String openId;
    private final String token;

    public LZGameLibUser(String openId, String token) {
        this.openId = openId;
        this.token = token;
    }

    public String getOpenId() {
        return openId;
    }

    public String getToken() {
        return token;
    }

    public static final class Companion {
        public static int getLOGIN_STATE_SUCC() {
            return 0;
        }

        public static int getLOGIN_STATE_ISLOGINED() {
            return 1;
        }

        public static int getLOGIN_STATE_FAILE() {
            return 2;
        }

        public static int getLOGIN_STATE_CANCLE() {
            return 3;
        }
    }
}

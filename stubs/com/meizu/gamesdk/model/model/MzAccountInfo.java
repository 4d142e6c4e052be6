/*
 * Stand-in for the Meizu game SDK (com.meizu.gamesdk): only what MeiZuSDK2 calls.
 */
package com.meizu.gamesdk.model.model;

public class MzAccountInfo {
    private final String uid;
    private final String session;

    public MzAccountInfo(String uid, String session) {
        this.uid = uid;
        this.session = session;
    }

    public String getUid() {
        return uid;
    }

    public String getSession() {
        return session;
    }
}

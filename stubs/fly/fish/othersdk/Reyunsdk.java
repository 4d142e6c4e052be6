/*
 * Stand-in for the Reyun analytics service that QQSDK2 and QQZGSDK2 report to through
 * fly.fish.othersdk.Reyunsdk: only what they call. It records what it is given in "calls".
 */
package fly.fish.othersdk;

import java.util.ArrayList;
import java.util.List;

public class Reyunsdk {
    public static final List<String> calls = new ArrayList<String>();

    public static void reyuninit() {
        calls.add("reyuninit");
    }

    public static void reyunsetLogin(String uid) {
        calls.add("reyunsetLogin " + uid);
    }

    public static void reyunexit() {
        calls.add("reyunexit");
    }
}

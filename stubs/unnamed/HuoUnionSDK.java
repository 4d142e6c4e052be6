/*
 * Stand-in for the HuoUnion game SDK (HuoUnionHelper, package anonymised as unnamed): only what
 * ShouYouLYSDK calls.
 * The application-level calls, recorded in HuoUnionHelper.calls.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

public class HuoUnionSDK {
    public static void attachBaseContext(Context base, Application app) {
        HuoUnionHelper.calls.add("attachBaseContext");
    }

    public static void onCreate(Application app) {
        HuoUnionHelper.calls.add("onCreate");
    }

    public static void onTerminate(Application app) {
        HuoUnionHelper.calls.add("onTerminate");
    }

    public static void onConfigurationChanged(Application app, Configuration newConfig) {
        HuoUnionHelper.calls.add("onConfigurationChanged");
    }
}

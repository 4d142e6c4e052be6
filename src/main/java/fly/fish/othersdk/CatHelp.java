/*
 * Retargets the caller's own login intent with setClass, so every extra it already carried reaches
 * MyRemoteService together with the gamelogin flag, username and server URL.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;

import fly.fish.aidl.MyRemoteService;

/**
 * Where Samsung4SDK and ShouYouLYSDK hand over a finished sign-in: the login intent goes, with
 * its extras, to the server's check of CxGoogleServer.userinfo, the account the wrapper signed
 * in. These SDKs give no session.
 */
public class CatHelp {

	public static void startfinWithintent(Activity act, Intent intent) {
		intent.setClass(act, MyRemoteService.class);
		intent.putExtra("flag", "gamelogin");
		// CxGoogleServer.userinfo must be set before this call, since it is the only account sent.
		intent.putExtra("username", CxGoogleServer.userinfo);
		intent.putExtra("server", MyRemoteService.server() + "gameparam=othersdkloginvalid");
		act.startService(intent);
	}
}

/*
 * Both the toast and confirm use MyApplication.context, so they work without an activity; confirm
 * is also reached from CxGoogleServer.watch once the paid mark appears.
 */
package fly.fish.othersdk;

import android.content.Intent;
import android.widget.Toast;

import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;

/**
 * Where Samsung4SDK and ShouYouLYSDK answer a pay. payOrderID keeps Samsung4SDK's own number of a
 * paid order. shouMsg shows the player the SDK's answer (paid, cancelled, failed) and has the
 * server confirm the pay intent's order, so the game hears "paid" only when the server says so.
 */
public class ConfigPlatform {
	public static String payOrderID;

	/** what: the kind of message, 12 (a pay answer) from every caller. */
	public static void shouMsg(Intent payIntent, String msg, int what) {
		// The order is confirmed whatever msg says; the server's answer decides the result the
		// game hears.
		Toast.makeText(MyApplication.context, msg, Toast.LENGTH_SHORT).show();
		confirm(payIntent);
	}

	/** The pay intent, with its extras, goes to the server's confirmation. */
	static void confirm(Intent payIntent) {
		payIntent.setClass(MyApplication.context, MyRemoteService.class);
		// Changing the flag also ends a CxGoogleServer.watch loop on this intent, which stops once
		// the flag is no longer "pay".
		payIntent.putExtra("flag", "sec_confirmation");
		MyApplication.context.startService(payIntent);
	}
}

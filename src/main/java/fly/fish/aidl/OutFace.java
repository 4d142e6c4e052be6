package fly.fish.aidl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import fly.fish.asdk.MyApplication;
import fly.fish.asdk.SkipActivity;
import fly.fish.othersdk.AMSDK;
import fly.fish.othersdk.BDSDK;
import fly.fish.othersdk.KUPADSDK212;
import fly.fish.othersdk.MeiZuSDK2;
import fly.fish.othersdk.NubiaSDK;
import fly.fish.tools.FilesTool;

/**
 * What the game calls: each call goes to the channel wrapper whose lower-case class name starts
 * the publisher. Results come back through the FlyFishSDK that callBack registered, by way of
 * MyRemoteService.
 */
public class OutFace {

	/** The game's answers: status "0" is success everywhere. */
	public interface FlyFishSDK {
		void initback(String code);

		void loginback(String sessionId, String accountId, String statusCode, String customString);

		void payback(String orderId, String code, String productId, String productName, String price, String custom);

		void queryback(String cpid, String gameid, String orderId, String productId);
	}

	private static OutFace instance;
	static FlyFishSDK flyFishSDK;
	public static String cpid, gameid, gamekey, gamename;

	public static OutFace getInstance(Activity activity) {
		if (instance == null) {
			instance = new OutFace();
		}
		return instance;
	}

	public void callBack(FlyFishSDK callback, String key) {
		flyFishSDK = callback;
	}

	public void outInitLaunch(Activity act, boolean isLand, CallBackListener listener) {
		String publisher = SkipActivity.Publisher;
		if (publisher.startsWith("bdsdk")) {
			BDSDK.InitLaunch(act, isLand, listener);
		} else if (publisher.startsWith("meizusdk2")) {
			MeiZuSDK2.InitLaunch(act, isLand, listener);
			MeiZuSDK2.initSDK(act);
		} else if (publisher.startsWith("nubiasdk")) {
			NubiaSDK.initSDK(act, isLand, listener);
		} else if (publisher.startsWith("kupadsdk212")) {
			KUPADSDK212.InitLaunch(act, isLand, listener);
		} else if (publisher.startsWith("amsdk")) {
			AMSDK.initSDK(act, isLand, listener);
		} else {
			listener.callback(0, false);
		}
	}

	/** Answers initback on the UI thread, after the caller (often the channel's init) has returned. */
	public void init(String cpid, String gameid, String gamekey, String gamename) {
		OutFace.cpid = cpid;
		OutFace.gameid = gameid;
		OutFace.gamekey = gamekey;
		OutFace.gamename = gamename;
		MyApplication.context.getSharedPreferences("user_info", Context.MODE_PRIVATE).edit()
				.putString("accountserver", FilesTool.getSetting("accountserver")).commit();
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				flyFishSDK.initback("0");
			}
		});
	}

	/** Starts SkipActivity, which calls the channel's login. */
	public void login(Activity act, String callBackData, String gamekey) {
		Intent intent = gameIntent(act, "login");
		intent.putExtra("callBackData", callBackData);
		act.startActivity(intent);
	}

	/** Starts SkipActivity, which gets the channel order (GetOrder) and calls the channel's pay. */
	public void pay(Activity act, String orderId, String callbackUrl, String price, String productId,
			String productName, String extra, String gamekey) {
		Intent intent = gameIntent(act, "pay");
		intent.putExtra("account", price);
		intent.putExtra("desc", productName);
		intent.putExtra("merchantsOrder", orderId);
		intent.putExtra("callBackData", extra);
		intent.putExtra("productId", productId);
		intent.putExtra("callbackurl", callbackUrl);
		act.startActivity(intent);
	}

	private Intent gameIntent(Activity act, String flag) {
		Intent intent = new Intent(act, SkipActivity.class);
		intent.putExtra("flag", flag);
		intent.putExtra("cpid", cpid);
		intent.putExtra("gameid", gameid);
		intent.putExtra("gamekey", gamekey);
		intent.putExtra("gamename", gamename);
		return intent;
	}

	/** The role data of the game (a JSON text), kept for the wrappers that read it. */
	public void outInGame(String userinfo) {
		SkipActivity.userInfo = userinfo;
		String publisher = SkipActivity.Publisher;
		if (publisher.startsWith("meizusdk2")) {
			MeiZuSDK2.submitData(userinfo);
		}
	}

	public void outQuit(Activity act) {
		String publisher = SkipActivity.Publisher;
		if (publisher.startsWith("bdsdk")) {
			BDSDK.quit(act);
		} else if (publisher.startsWith("meizusdk2")) {
			MeiZuSDK2.quit(act);
		} else if (publisher.startsWith("amsdk")) {
			AMSDK.exit(act);
		}
	}

	public void outOnCreate(Activity act) {
	}

	public void outOnStart(Activity act) {
	}

	public void outRestart(Activity act) {
	}

	public void outOnResume(Activity act) {
		String publisher = SkipActivity.Publisher;
		if (publisher.startsWith("bdsdk")) {
			BDSDK.othResume(act);
		} else if (publisher.startsWith("meizusdk2")) {
			MeiZuSDK2.onResume();
		} else if (publisher.startsWith("kupadsdk212")) {
			KUPADSDK212.onResume(act);
		} else if (publisher.startsWith("amsdk")) {
			AMSDK.myResume();
		}
	}

	public void outOnPause(Activity act) {
		String publisher = SkipActivity.Publisher;
		if (publisher.startsWith("bdsdk")) {
			BDSDK.othPause(act);
		} else if (publisher.startsWith("meizusdk2")) {
			MeiZuSDK2.onPause();
		} else if (publisher.startsWith("kupadsdk212")) {
			KUPADSDK212.onPause(act);
		}
	}

	public void outOnStop(Activity act) {
		String publisher = SkipActivity.Publisher;
		if (publisher.startsWith("bdsdk")) {
			BDSDK.othStop();
		}
	}

	public void outDestroy(Activity act) {
		String publisher = SkipActivity.Publisher;
		if (publisher.startsWith("bdsdk")) {
			BDSDK.othDestroy();
		} else if (publisher.startsWith("meizusdk2")) {
			MeiZuSDK2.onDestroy();
		} else if (publisher.startsWith("kupadsdk212")) {
			KUPADSDK212.onDestroy(act);
		} else if (publisher.startsWith("amsdk")) {
			AMSDK.myDestroy();
		}
	}

	public void outActivityResult(Activity act, int requestCode, int resultCode, Intent data) {
		String publisher = SkipActivity.Publisher;
		if (publisher.startsWith("kupadsdk212")) {
			KUPADSDK212.onActivityResult(requestCode, resultCode, data);
		}
	}

	public void outNewIntent(Activity act, Intent intent) {
	}
}

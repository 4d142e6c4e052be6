/*
 * This is the game's entry point. Every call picks one channel wrapper by testing
 * SkipActivity.Publisher against a fixed list of prefixes in order, and publishers with no branch
 * get nothing. init stores the game ids and the server URL, and callBack stores the FlyFishSDK
 * that MyRemoteService answers through. outInitLaunch runs the channel's own init and sets
 * launched. login and pay do not call the channel directly; they start SkipActivity with the ids
 * init stored, so init must come first. outInGame keeps the role text, and role() and roleCsv
 * reshape it for wrappers that want other keys or formats.
 */
package fly.fish.aidl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.fenreto.mssg.bd.BuildConfig;

import org.json.JSONException;
import org.json.JSONObject;

import fly.fish.asdk.MyApplication;
import fly.fish.asdk.SkipActivity;
import fly.fish.othersdk.AMSDK;
import fly.fish.othersdk.BDSDK;
import fly.fish.othersdk.BilbilSDK;
import fly.fish.othersdk.C7sdk;
import fly.fish.othersdk.DaQianSDK;
import fly.fish.othersdk.GDTSDK;
import fly.fish.othersdk.GZ_TianYuSDK;
import fly.fish.othersdk.HaiwanSDK;
import fly.fish.othersdk.HanFenSDK;
import fly.fish.othersdk.HuaWeiSDK253302;
import fly.fish.othersdk.JXSDSDK;
import fly.fish.othersdk.KUPADSDK212;
import fly.fish.othersdk.LiZhiSDK;
import fly.fish.othersdk.M4399SDK;
import fly.fish.othersdk.MeiZuSDK2;
import fly.fish.othersdk.NubiaSDK;
import fly.fish.othersdk.OPPOSDK200;
import fly.fish.othersdk.PaPaGameSDK;
import fly.fish.othersdk.QGSDK;
import fly.fish.othersdk.QQSDK2;
import fly.fish.othersdk.QQZGSDK2;
import fly.fish.othersdk.QQzgSDK;
import fly.fish.othersdk.Samsung4SDK;
import fly.fish.othersdk.ShouYouLYSDK;
import fly.fish.othersdk.ShouYouRYTTSDK;
import fly.fish.othersdk.ShouYouSDK;
import fly.fish.othersdk.TouTiaoSDK;
import fly.fish.othersdk.UCSDK610;
import fly.fish.othersdk.VivoSDK220;
import fly.fish.othersdk.XSNDSDK;
import fly.fish.othersdk.YiQiWanSDK;
import fly.fish.othersdk.YxgSDK;
import fly.fish.tools.FilesTool;

/**
 * What the game calls: each call goes to the channel wrapper whose lower-case class name starts
 * the publisher. Results come back through the FlyFishSDK that callBack registered, by way of
 * MyRemoteService. The analytics add-ons switched on in the settings (gdt, toutiao) run beside it.
 */
public class OutFace {

	/** The game's answers: status "0" is success everywhere. */
	public interface FlyFishSDK {
		/**
		 * Called once per init with "0", on the main thread after init returns, and only if a
		 * callback is registered by then.
		 */
		void initback(String code);

		/**
		 * statusCode "0" is a successful login; a rejected game login arrives with "0" for both
		 * ids and status "1".
		 */
		void loginback(String sessionId, String accountId, String statusCode, String customString);

		/**
		 * code "0" means paid; a rejected order confirmation arrives with "1".
		 */
		void payback(String orderId, String code, String productId, String productName, String price, String custom);

		void queryback(String cpid, String gameid, String orderId, String productId);
	}

	/**
	 * Created by the first getInstance and shared by every later call.
	 */
	private static OutFace instance;
	/**
	 * Written only by callBack; read by init and by MyRemoteService's loginback and payback.
	 */
	static FlyFishSDK flyFishSDK;
	/**
	 * Set by init and copied into every SkipActivity intent by gameIntent; each is null until init
	 * runs.
	 */
	public static String cpid, gameid, gamekey, gamename;
	/**
	 * Set when the channel's activity init is called. ShouYouSDK's and XSNDSDK's resume and stop
	 * hooks use the SDK manager that init makes, and the game's first resume comes before it.
	 */
	static boolean launched;

	/**
	 * The Activity argument is not kept; every call returns the same OutFace.
	 */
	public static OutFace getInstance(Activity activity) {
		if (instance == null) {
			instance = new OutFace();
		}
		return instance;
	}

	/**
	 * A later call replaces the earlier callback, and answers already posted to the main thread
	 * read the field only when they run, so they reach the newest callback.
	 */
	public void callBack(FlyFishSDK callback, String key) {
		flyFishSDK = callback;
	}

	public void outInitLaunch(Activity act, boolean isLand, CallBackListener listener) {
		// Set before the channel init, so that resume and stop calls arriving afterwards reach
		// ShouYouSDK and XSNDSDK.
		launched = true;
		// TouTiao starts before the channel, whatever the publisher.
		if ("on".equals(FilesTool.getSetting("toutiao"))) {
			TouTiaoSDK.toutiaoinit(act);
		}
		String publisher = SkipActivity.Publisher;
		// The tests run top to bottom and the first matching prefix wins.
		if (publisher.startsWith("bdsdk")) {
			BDSDK.InitLaunch(act, isLand, listener);
		} else if (publisher.startsWith("m4399sdk")) {
			M4399SDK.initSDK(act, isLand, listener);
		} else if (publisher.startsWith("ucsdk610")) {
			UCSDK610.initSDK(act, isLand, listener);
		} else if (publisher.startsWith("bilbilsdk")) {
			BilbilSDK.InitLaunch(act, isLand, listener);
		} else if (publisher.startsWith("c7sdk")) {
			C7sdk.InitLaunch(act, isLand, listener);
		} else if (publisher.startsWith("jxsdsdk")) {
			JXSDSDK.initSDK(act, isLand, listener);
		} else if (publisher.startsWith("shouyousdk")) {
			ShouYouSDK.initSDK(act, isLand, listener);
		} else if (publisher.startsWith("shouyouryttsdk")) {
			ShouYouRYTTSDK.initSDK(act, isLand, listener);
		} else if (publisher.startsWith("xsndsdk")) {
			XSNDSDK.initSDK(act, isLand, listener);
		} else if (publisher.startsWith("yiqiwansdk")) {
			YiQiWanSDK.initSDK(act, isLand, listener);
		} else if (publisher.startsWith("daqiansdk")) {
			DaQianSDK.initSDK(act, isLand, listener);
		} else if (publisher.startsWith("lizhisdk")) {
			LiZhiSDK.InitLaunch(act, isLand, listener);
		} else if (publisher.startsWith("papagamesdk")) {
			// PaPaGame always gets false, whatever isLand says.
			PaPaGameSDK.initSDK(act, false, listener);
		} else if (publisher.startsWith("yxgsdk")) {
			// This wrapper and the next three receive the inverse of isLand, so a landscape game
			// passes false to them.
			YxgSDK.initSDK(act, !isLand, listener);
		} else if (publisher.startsWith("gz_tianyusdk")) {
			GZ_TianYuSDK.initSDK(act, !isLand, listener);
		} else if (publisher.startsWith("haiwansdk")) {
			HaiwanSDK.InitLaunch(act, !isLand, listener);
		} else if (publisher.startsWith("hanfensdk")) {
			HanFenSDK.initSDK(act, !isLand, listener);
		} else if (publisher.startsWith("samsung4sdk")) {
			// Samsung4 and ShouYouLY get the build's DEBUG flag as the second argument in place of
			// the orientation.
			Samsung4SDK.initSDK(act, BuildConfig.DEBUG, listener);
		} else if (publisher.startsWith("shouyoulysdk")) {
			ShouYouLYSDK.InitLaunch(act, BuildConfig.DEBUG, listener);
		} else if (publisher.startsWith("huaweisdk253302")) {
			HuaWeiSDK253302.InitLaunch(act, isLand, listener);
		} else if (publisher.startsWith("vivosdk220")) {
			VivoSDK220.initSDK(act, isLand, listener);
		} else if (publisher.startsWith("opposdk200")) {
			OPPOSDK200.InitLaunch(act, isLand, listener);
		} else if (publisher.startsWith("qqsdk2")) {
			QQSDK2.InitLaunch(act, isLand, listener);
		} else if (publisher.startsWith("qqzgsdk2")) {
			QQZGSDK2.InitLaunch(act, isLand, listener);
		} else if (publisher.startsWith("qqzgsdk")) {
			// Reached only when the prefix is qqzgsdk but not qqzgsdk2, because the branch above
			// catches a publisher such as "qqzgsdk2_x" first; every dispatcher here keeps that
			// order.
			QQzgSDK.initSDK(act, isLand, listener);
		} else if (publisher.startsWith("qgsdk")) {
			QGSDK.initSDK(act, isLand, listener);
		} else if (publisher.startsWith("meizusdk2")) {
			// Meizu takes two calls: the listener-based launch first, then initSDK.
			MeiZuSDK2.InitLaunch(act, isLand, listener);
			MeiZuSDK2.initSDK(act);
		} else if (publisher.startsWith("nubiasdk")) {
			NubiaSDK.initSDK(act, isLand, listener);
		} else if (publisher.startsWith("kupadsdk212")) {
			KUPADSDK212.InitLaunch(act, isLand, listener);
		} else if (publisher.startsWith("amsdk")) {
			AMSDK.initSDK(act, isLand, listener);
		} else {
			// An unknown publisher is answered at once as ready with no channel exit box, the same
			// as goNext.
			listener.callback(0, false);
		}
	}

	public void init(String cpid, String gameid, String gamekey, String gamename) {
		// These statics feed gameIntent, so a login or pay before init sends null ids to
		// SkipActivity.
		OutFace.cpid = cpid;
		OutFace.gameid = gameid;
		OutFace.gamekey = gamekey;
		OutFace.gamename = gamename;
		// Copies the accountserver setting into the "user_info" preferences, where
		// MyRemoteService.server() reads it; commit finishes before this call returns.
		MyApplication.context.getSharedPreferences("user_info", Context.MODE_PRIVATE).edit()
				.putString("accountserver", FilesTool.getSetting("accountserver")).commit();
		// Answered on the UI thread after this turn: the game registers its callback (callBack) only
		// after the channel's init, which may answer at once. Before the game registered one (a
		// login or pay before initSDK) nobody is answered.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (flyFishSDK != null) {
					// initback always reports "0"; the channel's own init outcome reaches the game
					// only through the listener given to outInitLaunch.
					flyFishSDK.initback("0");
				}
			}
		});
	}

	/** Starts SkipActivity, which calls the channel's login. */
	public void login(Activity act, String callBackData, String gamekey) {
		// No result comes back here; the wrapper reports later to MyRemoteService, which calls the
		// game's loginback.
		Intent intent = gameIntent(act, "login");
		// callBackData comes back unchanged as loginback's customString.
		intent.putExtra("callBackData", callBackData);
		act.startActivity(intent);
	}

	/** Starts SkipActivity, which gets the channel order (GetOrder) and calls the channel's pay. */
	public void pay(Activity act, String orderId, String callbackUrl, String price, String productId,
			String productName, String extra, String gamekey) {
		// TouTiao records the product name and price before the pay screen, and
		// MyRemoteService.payback tells it the outcome later.
		if ("on".equals(FilesTool.getSetting("toutiao"))) {
			TouTiaoSDK.setGoodNameAndPrice(productName, price);
		}
		Intent intent = gameIntent(act, "pay");
		// The price travels as "account" and the product name as "desc"; MyRemoteService's
		// confirmation branches read these same keys back into payback's price and productName.
		intent.putExtra("account", price);
		intent.putExtra("desc", productName);
		intent.putExtra("merchantsOrder", orderId);
		// The game's extra is carried as callBackData and comes back as payback's custom value.
		intent.putExtra("callBackData", extra);
		intent.putExtra("productId", productId);
		intent.putExtra("callbackurl", callbackUrl);
		act.startActivity(intent);
	}

	private Intent gameIntent(Activity act, String flag) {
		// Every SkipActivity start carries the flag and the four ids that init stored.
		Intent intent = new Intent(act, SkipActivity.class);
		intent.putExtra("flag", flag);
		intent.putExtra("cpid", cpid);
		intent.putExtra("gameid", gameid);
		intent.putExtra("gamekey", gamekey);
		intent.putExtra("gamename", gamename);
		return intent;
	}

	/**
	 * The role data of the game (a JSON text), kept for the wrappers that read it, then handed to
	 * the channel's role-data call.
	 */
	public void outInGame(String userinfo) {
		// Stored first, so role() and roleCsv below parse this call's text; publishers with no
		// branch only get it stored.
		SkipActivity.userInfo = userinfo;
		String publisher = SkipActivity.Publisher;
		if (publisher.startsWith("ucsdk610")) {
			UCSDK610.submitData(userinfo);
		} else if (publisher.startsWith("bilbilsdk")) {
			BilbilSDK.myOutInGame(userinfo);
		} else if (publisher.startsWith("c7sdk")) {
			C7sdk.uploadinfoSDK(userinfo);
		} else if (publisher.startsWith("jxsdsdk")) {
			JXSDSDK.submitData(userinfo);
		} else if (publisher.startsWith("shouyousdk")) {
			ShouYouSDK.upInfo(userinfo);
		} else if (publisher.startsWith("shouyouryttsdk")) {
			ShouYouRYTTSDK.upInfo(userinfo);
		} else if (publisher.startsWith("xsndsdk")) {
			XSNDSDK.upInfo(userinfo);
		} else if (publisher.startsWith("yiqiwansdk")) {
			YiQiWanSDK.upInfo(userinfo);
		} else if (publisher.startsWith("daqiansdk")) {
			DaQianSDK.upload(userinfo);
		} else if (publisher.startsWith("papagamesdk")) {
			PaPaGameSDK.upLoadInfo(userinfo);
		} else if (publisher.startsWith("yxgsdk")) {
			YxgSDK.submitUserData(userinfo);
		} else if (publisher.startsWith("gz_tianyusdk")) {
			// TianYu's events: "createRole" for the game's Account scene (1), "4" for Levelup (2).
			String scene = role().optString("sceneValue");
			// Any other scene passes through unchanged, and a missing sceneValue is sent as an
			// empty string.
			GZ_TianYuSDK.myOutInGame("1".equals(scene) ? "createRole" : "2".equals(scene) ? "4" : scene);
		} else if (publisher.startsWith("haiwansdk")) {
			// The first field is empty, so the text starts with a comma, for example
			// ",enter_game,1001,Ann,5,S1,1".
			HaiwanSDK.submitData(roleCsv(""));
		} else if (publisher.startsWith("hanfensdk")) {
			HanFenSDK.submitData(roleCsv(""));
		} else if (publisher.startsWith("shouyoulysdk")) {
			// Its keys are roleId and roleName where the game says playerId and playerName.
			JSONObject role = role();
			try {
				role.put("roleId", role.optString("playerId")).put("roleName", role.optString("playerName"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
			ShouYouLYSDK.updateUserData(role.toString());
		} else if (publisher.startsWith("huaweisdk253302")) {
			HuaWeiSDK253302.submitData(userinfo);
		} else if (publisher.startsWith("vivosdk220")) {
			VivoSDK220.submitData(userinfo);
		} else if (publisher.startsWith("opposdk200")) {
			OPPOSDK200.myInGame(userinfo);
		} else if (publisher.startsWith("qqsdk2")) {
			QQSDK2.submitData(userinfo);
		} else if (publisher.startsWith("qqzgsdk2")) {
			QQZGSDK2.submitData(userinfo);
		} else if (publisher.startsWith("meizusdk2")) {
			MeiZuSDK2.submitData(userinfo);
		}
	}

	/**
	 * Publishers with no branch here, such as jxsdsdk or shouyousdk, get no channel exit call.
	 */
	public void outQuit(Activity act) {
		String publisher = SkipActivity.Publisher;
		if (publisher.startsWith("bdsdk")) {
			BDSDK.quit(act);
		} else if (publisher.startsWith("m4399sdk")) {
			M4399SDK.myQuit(act);
		} else if (publisher.startsWith("ucsdk610")) {
			UCSDK610.quit(act);
		} else if (publisher.startsWith("bilbilsdk")) {
			BilbilSDK.quit(act);
		} else if (publisher.startsWith("c7sdk")) {
			C7sdk.exitSDK(act);
		} else if (publisher.startsWith("daqiansdk")) {
			DaQianSDK.onExit(act);
		} else if (publisher.startsWith("papagamesdk")) {
			PaPaGameSDK.quitSDK(act);
		} else if (publisher.startsWith("yxgsdk")) {
			YxgSDK.exit(act);
		} else if (publisher.startsWith("gz_tianyusdk")) {
			GZ_TianYuSDK.quit(act);
		} else if (publisher.startsWith("hanfensdk")) {
			HanFenSDK.exit(act);
		} else if (publisher.startsWith("samsung4sdk")) {
			Samsung4SDK.onQuite(act);
		} else if (publisher.startsWith("shouyoulysdk")) {
			ShouYouLYSDK.quit(act);
		} else if (publisher.startsWith("huaweisdk253302")) {
			HuaWeiSDK253302.exit(act);
		} else if (publisher.startsWith("vivosdk220")) {
			VivoSDK220.exit(act);
		} else if (publisher.startsWith("opposdk200")) {
			OPPOSDK200.Exit(act);
		} else if (publisher.startsWith("qqsdk2")) {
			QQSDK2.exit(act);
		} else if (publisher.startsWith("qqzgsdk2")) {
			QQZGSDK2.exit(act);
		} else if (publisher.startsWith("qqzgsdk")) {
			QQzgSDK.exit(act);
		} else if (publisher.startsWith("qgsdk")) {
			QGSDK.quit(act);
		} else if (publisher.startsWith("meizusdk2")) {
			MeiZuSDK2.quit(act);
		} else if (publisher.startsWith("amsdk")) {
			AMSDK.exit(act);
		}
	}

	/**
	 * Only these seven channels need the activity's onCreate; the two QQ wrappers run their
	 * initSDK here.
	 */
	public void outOnCreate(Activity act) {
		String publisher = SkipActivity.Publisher;
		if (publisher.startsWith("ucsdk610")) {
			UCSDK610.onCreate(act);
		} else if (publisher.startsWith("shouyouryttsdk")) {
			ShouYouRYTTSDK.onCreate(act);
		} else if (publisher.startsWith("yxgsdk")) {
			YxgSDK.onCreate(act);
		} else if (publisher.startsWith("gz_tianyusdk")) {
			GZ_TianYuSDK.onCreate(act);
		} else if (publisher.startsWith("qqsdk2")) {
			QQSDK2.initSDK(act);
		} else if (publisher.startsWith("qqzgsdk2")) {
			QQZGSDK2.initSDK(act);
		} else if (publisher.startsWith("qgsdk")) {
			QGSDK.onCreate(act);
		}
	}

	/**
	 * Only these five channels need onStart; other publishers get nothing.
	 */
	public void outOnStart(Activity act) {
		String publisher = SkipActivity.Publisher;
		if (publisher.startsWith("ucsdk610")) {
			UCSDK610.onStart(act);
		} else if (publisher.startsWith("daqiansdk")) {
			DaQianSDK.onStart(act);
		} else if (publisher.startsWith("lizhisdk")) {
			LiZhiSDK.onStart(act);
		} else if (publisher.startsWith("gz_tianyusdk")) {
			GZ_TianYuSDK.onStart(act);
		} else if (publisher.startsWith("hanfensdk")) {
			HanFenSDK.onStart(act);
		}
	}

	public void outRestart(Activity act) {
		// Same prefix order as outInitLaunch, so qqzgsdk2 reaches QQZGSDK2 before the qqzgsdk
		// branch is tried.
		String publisher = SkipActivity.Publisher;
		if (publisher.startsWith("ucsdk610")) {
			UCSDK610.onRestart(act);
		} else if (publisher.startsWith("daqiansdk")) {
			DaQianSDK.onRestart(act);
		} else if (publisher.startsWith("lizhisdk")) {
			LiZhiSDK.onRestart(act);
		} else if (publisher.startsWith("yxgsdk")) {
			YxgSDK.onRestart(act);
		} else if (publisher.startsWith("gz_tianyusdk")) {
			GZ_TianYuSDK.onRestart(act);
		} else if (publisher.startsWith("hanfensdk")) {
			HanFenSDK.onRestart(act);
		} else if (publisher.startsWith("shouyoulysdk")) {
			ShouYouLYSDK.onRestart(act);
		} else if (publisher.startsWith("qqsdk2")) {
			QQSDK2.onRestart(act);
		} else if (publisher.startsWith("qqzgsdk2")) {
			QQZGSDK2.onRestart(act);
		} else if (publisher.startsWith("qqzgsdk")) {
			QQzgSDK.onRestart(act);
		}
	}

	public void outOnResume(Activity act) {
		// GDT's resume runs for every publisher, before the channel dispatch.
		if ("on".equals(FilesTool.getSetting("gdt"))) {
			GDTSDK.onResume(act);
		}
		String publisher = SkipActivity.Publisher;
		if (publisher.startsWith("bdsdk")) {
			BDSDK.othResume(act);
		} else if (publisher.startsWith("ucsdk610")) {
			UCSDK610.onResume(act);
		} else if (publisher.startsWith("bilbilsdk")) {
			BilbilSDK.onResume(act);
		} else if (publisher.startsWith("c7sdk")) {
			C7sdk.onResume(act);
		} else if (publisher.startsWith("jxsdsdk")) {
			JXSDSDK.onResume(act);
		} else if (publisher.startsWith("shouyousdk") && launched) {
			ShouYouSDK.onResume(act);
		} else if (publisher.startsWith("shouyouryttsdk")) {
			ShouYouRYTTSDK.onResume(act);
		} else if (publisher.startsWith("xsndsdk") && launched) {
			XSNDSDK.onResume(act);
		} else if (publisher.startsWith("yiqiwansdk")) {
			YiQiWanSDK.onResume(act);
		} else if (publisher.startsWith("daqiansdk")) {
			DaQianSDK.onResume(act);
		} else if (publisher.startsWith("lizhisdk")) {
			LiZhiSDK.onResume(act);
		} else if (publisher.startsWith("papagamesdk")) {
			PaPaGameSDK.onResume(act);
		} else if (publisher.startsWith("yxgsdk")) {
			YxgSDK.onResume(act);
		} else if (publisher.startsWith("gz_tianyusdk")) {
			GZ_TianYuSDK.onResume(act);
		} else if (publisher.startsWith("hanfensdk")) {
			HanFenSDK.onResume(act);
		} else if (publisher.startsWith("shouyoulysdk")) {
			ShouYouLYSDK.onResume(act);
		} else if (publisher.startsWith("huaweisdk253302")) {
			HuaWeiSDK253302.onResume(act);
		} else if (publisher.startsWith("qqsdk2")) {
			QQSDK2.onResume(act);
		} else if (publisher.startsWith("qqzgsdk2")) {
			QQZGSDK2.onResume(act);
		} else if (publisher.startsWith("qqzgsdk")) {
			QQzgSDK.onResume(act);
		} else if (publisher.startsWith("meizusdk2")) {
			// MeiZu and AM take no activity in their resume calls.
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
		} else if (publisher.startsWith("ucsdk610")) {
			UCSDK610.onPause(act);
		} else if (publisher.startsWith("shouyouryttsdk")) {
			ShouYouRYTTSDK.onPause(act);
		} else if (publisher.startsWith("yiqiwansdk")) {
			YiQiWanSDK.onPause(act);
		} else if (publisher.startsWith("daqiansdk")) {
			DaQianSDK.onPause(act);
		} else if (publisher.startsWith("lizhisdk")) {
			LiZhiSDK.onPause(act);
		} else if (publisher.startsWith("papagamesdk")) {
			PaPaGameSDK.onPause(act);
		} else if (publisher.startsWith("yxgsdk")) {
			YxgSDK.onPause(act);
		} else if (publisher.startsWith("gz_tianyusdk")) {
			GZ_TianYuSDK.onPause(act);
		} else if (publisher.startsWith("hanfensdk")) {
			HanFenSDK.onPause(act);
		} else if (publisher.startsWith("huaweisdk253302")) {
			HuaWeiSDK253302.onPause(act);
		} else if (publisher.startsWith("qqsdk2")) {
			QQSDK2.onPause(act);
		} else if (publisher.startsWith("qqzgsdk2")) {
			QQZGSDK2.onPause(act);
		} else if (publisher.startsWith("qqzgsdk")) {
			QQzgSDK.onPause(act);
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
		} else if (publisher.startsWith("ucsdk610")) {
			UCSDK610.onStop(act);
		} else if (publisher.startsWith("bilbilsdk")) {
			BilbilSDK.onStop(act);
		} else if (publisher.startsWith("c7sdk")) {
			C7sdk.onStop(act);
		} else if (publisher.startsWith("jxsdsdk")) {
			JXSDSDK.onStop(act);
		} else if (publisher.startsWith("shouyousdk") && launched) {
			ShouYouSDK.onStop(act);
		} else if (publisher.startsWith("shouyouryttsdk")) {
			ShouYouRYTTSDK.onStop(act);
		} else if (publisher.startsWith("xsndsdk") && launched) {
			XSNDSDK.onStop(act);
		} else if (publisher.startsWith("daqiansdk")) {
			DaQianSDK.onStop(act);
		} else if (publisher.startsWith("lizhisdk")) {
			LiZhiSDK.onStop(act);
		} else if (publisher.startsWith("yxgsdk")) {
			YxgSDK.onStop(act);
		} else if (publisher.startsWith("gz_tianyusdk")) {
			GZ_TianYuSDK.onStop(act);
		} else if (publisher.startsWith("hanfensdk")) {
			HanFenSDK.onStop(act);
		} else if (publisher.startsWith("shouyoulysdk")) {
			ShouYouLYSDK.onStop(act);
		} else if (publisher.startsWith("qqsdk2")) {
			QQSDK2.onStop(act);
		} else if (publisher.startsWith("qqzgsdk2")) {
			QQZGSDK2.onStop(act);
		} else if (publisher.startsWith("qqzgsdk")) {
			QQzgSDK.onStop(act);
		}
	}

	public void outDestroy(Activity act) {
		String publisher = SkipActivity.Publisher;
		// Unlike resume and stop, destroy calls ShouYouSDK and XSNDSDK without checking launched.
		if (publisher.startsWith("bdsdk")) {
			BDSDK.othDestroy();
		} else if (publisher.startsWith("m4399sdk")) {
			M4399SDK.myDestory();
		} else if (publisher.startsWith("ucsdk610")) {
			UCSDK610.onDestroy(act);
		} else if (publisher.startsWith("bilbilsdk")) {
			BilbilSDK.onDestroy(act);
		} else if (publisher.startsWith("c7sdk")) {
			C7sdk.onDestory(act);
		} else if (publisher.startsWith("jxsdsdk")) {
			JXSDSDK.onDestroy(act);
		} else if (publisher.startsWith("shouyousdk")) {
			ShouYouSDK.onDestroy(act);
		} else if (publisher.startsWith("shouyouryttsdk")) {
			ShouYouRYTTSDK.onDestroy(act);
		} else if (publisher.startsWith("xsndsdk")) {
			XSNDSDK.onDestroy(act);
		} else if (publisher.startsWith("yiqiwansdk")) {
			YiQiWanSDK.onDestroy(act);
		} else if (publisher.startsWith("daqiansdk")) {
			DaQianSDK.onDestroy(act);
		} else if (publisher.startsWith("lizhisdk")) {
			LiZhiSDK.onDestroy(act);
		} else if (publisher.startsWith("papagamesdk")) {
			PaPaGameSDK.onDestroy(act);
		} else if (publisher.startsWith("yxgsdk")) {
			YxgSDK.onDestroy(act);
		} else if (publisher.startsWith("gz_tianyusdk")) {
			GZ_TianYuSDK.onDestroy(act);
		} else if (publisher.startsWith("haiwansdk")) {
			HaiwanSDK.Destory(act);
		} else if (publisher.startsWith("hanfensdk")) {
			HanFenSDK.onDestroy(act);
		} else if (publisher.startsWith("huaweisdk253302")) {
			HuaWeiSDK253302.onDestroy(act);
		} else if (publisher.startsWith("qqsdk2")) {
			QQSDK2.onDestroy(act);
		} else if (publisher.startsWith("qqzgsdk2")) {
			QQZGSDK2.onDestroy(act);
		} else if (publisher.startsWith("qqzgsdk")) {
			QQzgSDK.onDestroy(act);
		} else if (publisher.startsWith("meizusdk2")) {
			MeiZuSDK2.onDestroy();
		} else if (publisher.startsWith("kupadsdk212")) {
			KUPADSDK212.onDestroy(act);
		} else if (publisher.startsWith("amsdk")) {
			AMSDK.myDestroy();
		}
	}

	public void outActivityResult(Activity act, int requestCode, int resultCode, Intent data) {
		// Some wrappers take the activity and others only the result triple; publishers with no
		// branch drop the result.
		String publisher = SkipActivity.Publisher;
		if (publisher.startsWith("ucsdk610")) {
			UCSDK610.onActivityResult(requestCode, resultCode, data);
		} else if (publisher.startsWith("daqiansdk")) {
			DaQianSDK.onActivityResult(act, requestCode, resultCode, data);
		} else if (publisher.startsWith("lizhisdk")) {
			LiZhiSDK.onActivityResult(act, requestCode, resultCode, data);
		} else if (publisher.startsWith("yxgsdk")) {
			YxgSDK.onActivityResult(act, requestCode, resultCode, data);
		} else if (publisher.startsWith("gz_tianyusdk")) {
			GZ_TianYuSDK.onActivityResult(act, requestCode, resultCode, data);
		} else if (publisher.startsWith("hanfensdk")) {
			HanFenSDK.onActivityResult(act, requestCode, resultCode, data);
		} else if (publisher.startsWith("shouyoulysdk")) {
			ShouYouLYSDK.onActivityResult(requestCode, resultCode, data);
		} else if (publisher.startsWith("huaweisdk253302")) {
			HuaWeiSDK253302.onActivityResult(act, requestCode, resultCode, data);
		} else if (publisher.startsWith("qqsdk2")) {
			QQSDK2.onActivityResult(act, requestCode, resultCode, data);
		} else if (publisher.startsWith("qqzgsdk2")) {
			QQZGSDK2.onActivityResult(act, requestCode, resultCode, data);
		} else if (publisher.startsWith("qqzgsdk")) {
			QQzgSDK.onActivityResult(requestCode, resultCode, data);
		} else if (publisher.startsWith("qgsdk")) {
			QGSDK.onActivityResult(requestCode, resultCode, data);
		} else if (publisher.startsWith("kupadsdk212")) {
			KUPADSDK212.onActivityResult(requestCode, resultCode, data);
		}
	}

	public void outNewIntent(Activity act, Intent intent) {
		String publisher = SkipActivity.Publisher;
		// ShouYouLY takes only the intent; the other listed wrappers also take the activity.
		if (publisher.startsWith("ucsdk610")) {
			UCSDK610.onNewIntent(act, intent);
		} else if (publisher.startsWith("daqiansdk")) {
			DaQianSDK.onNewIntent(act, intent);
		} else if (publisher.startsWith("lizhisdk")) {
			LiZhiSDK.onNewIntent(act, intent);
		} else if (publisher.startsWith("yxgsdk")) {
			YxgSDK.onNewIntent(act, intent);
		} else if (publisher.startsWith("gz_tianyusdk")) {
			GZ_TianYuSDK.onNewIntent(act, intent);
		} else if (publisher.startsWith("hanfensdk")) {
			HanFenSDK.onNewIntent(act, intent);
		} else if (publisher.startsWith("shouyoulysdk")) {
			ShouYouLYSDK.onNewIntent(intent);
		} else if (publisher.startsWith("qqsdk2")) {
			QQSDK2.onNewIntent(act, intent);
		} else if (publisher.startsWith("qqzgsdk2")) {
			QQZGSDK2.onNewIntent(act, intent);
		} else if (publisher.startsWith("qqzgsdk")) {
			QQzgSDK.onNewIntent(act, intent);
		}
	}

	/** The game's role data (SkipActivity.userInfo); empty before the game gave any. */
	public static JSONObject role() {
		try {
			// Parsed anew on each call. A null userInfo parses as "{}" and malformed text falls
			// back to an empty object, so callers always get an object whose optString gives ""
			// for missing keys.
			return new JSONObject(SkipActivity.userInfo == null ? "{}" : SkipActivity.userInfo);
		} catch (JSONException e) {
			return new JSONObject();
		}
	}

	/**
	 * The role data as the comma-separated text the wrappers split: first (what the caller puts
	 * there), scene, role id, role name, level, server name, server id. The game's Login (0) and
	 * Account (1) scenes go as "enter_game" and "create_newrole", the names HaiwanSDK uploads.
	 */
	public static String roleCsv(String first) {
		// Example: sceneValue 0, playerId 1001, playerName Ann, playerLevel 5, serverName S1,
		// serverId 1 and first "x" give "x,enter_game,1001,Ann,5,S1,1"; a missing field leaves an
		// empty slot, so the positions stay fixed.
		JSONObject role = role();
		String scene = role.optString("sceneValue");
		// Scenes other than 0 and 1, such as "2", keep their raw value.
		scene = "0".equals(scene) ? "enter_game" : "1".equals(scene) ? "create_newrole" : scene;
		return first + "," + scene + "," + role.optString("playerId") + "," + role.optString("playerName") + ","
				+ role.optString("playerLevel") + "," + role.optString("serverName") + "," + role.optString("serverId");
	}
}

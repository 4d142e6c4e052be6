/*
 * Dispatches application lifecycle callbacks to the channel wrapper chosen by the publisher
 * string's prefix. attachBaseContext runs before every other callback here, so it loads
 * SkipActivity.Publisher and sdkkey there, and onCreate, onConfigurationChanged and onTerminate
 * rely on Publisher being set by then. The static context is how wrappers and H reach the
 * application without an activity.
 */
package fly.fish.asdk;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import fly.fish.othersdk.AMSDK;
import fly.fish.othersdk.BDSDK;
import fly.fish.othersdk.C7sdk;
import fly.fish.othersdk.DaQianSDK;
import fly.fish.othersdk.GDTSDK;
import fly.fish.othersdk.HanFenSDK;
import fly.fish.othersdk.HuaWeiSDK253302;
import fly.fish.othersdk.LiZhiSDK;
import fly.fish.othersdk.ShouYouLYSDK;
import fly.fish.othersdk.ShouYouRYTTSDK;
import fly.fish.othersdk.VivoSDK220;
import fly.fish.othersdk.YiQiWanSDK;
import fly.fish.tools.FilesTool;

/**
 * The aggregator's application: sets context first, reads the publisher, then makes the
 * application-level calls of this build's channel, and of the analytics add-ons switched on.
 */
public class MyApplication extends Application {
	/**
	 * Set to this application in attachBaseContext and again in onCreate; ConfigPlatform and H use
	 * it to start MyRemoteService and to show toasts.
	 */
	public static Context context;

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		context = this;
		// Loaded only while Publisher is null, so the files are read once per process.
		if (SkipActivity.Publisher == null) {
			SkipActivity.Publisher = FilesTool.getPublisherStringContent();
			String sdkkey = FilesTool.getSetting("sdkkey");
			// An empty sdkkey setting gives -1 (no button layout); "3" gives 3.
			SkipActivity.sdkkey = sdkkey.length() > 0 ? Integer.parseInt(sdkkey) : -1;
		}
		String publisher = SkipActivity.Publisher;
		// Only these four prefixes get an attach-time call; the others are first reached in
		// onCreate.
		if (publisher.startsWith("bdsdk")) {
			BDSDK.attachBaseContext(base, this);
		} else if (publisher.startsWith("daqiansdk")) {
			DaQianSDK.attachBaseContext(base, this);
		} else if (publisher.startsWith("hanfensdk")) {
			HanFenSDK.attachBaseContext(base, this);
		} else if (publisher.startsWith("shouyoulysdk")) {
			ShouYouLYSDK.attachBaseContext(base, this);
		}
	}

	@Override
	public void onCreate() {
		super.onCreate();
		context = this;
		String publisher = SkipActivity.Publisher;
		if (publisher.startsWith("bdsdk")) {
			BDSDK.Init(this);
		} else if (publisher.startsWith("c7sdk")) {
			C7sdk.initSDK(this);
		} else if (publisher.startsWith("shouyouryttsdk")) {
			ShouYouRYTTSDK.initSDK(this);
		} else if (publisher.startsWith("yiqiwansdk")) {
			YiQiWanSDK.initSDK(this);
		} else if (publisher.startsWith("daqiansdk")) {
			DaQianSDK.initSDK(this);
		} else if (publisher.startsWith("lizhisdk")) {
			LiZhiSDK.initSDK(this);
		} else if (publisher.startsWith("hanfensdk")) {
			HanFenSDK.initSDK(this);
		} else if (publisher.startsWith("shouyoulysdk")) {
			ShouYouLYSDK.initSDK(this);
		} else if (publisher.startsWith("huaweisdk253302")) {
			HuaWeiSDK253302.applicationOnCreate(this);
		} else if (publisher.startsWith("vivosdk220")) {
			VivoSDK220.initSDK(this);
		} else if (publisher.startsWith("amsdk")) {
			AMSDK.initSDK(this);
		}
		// Runs for any publisher whose gdt setting is exactly "on"; a null setting compares false
		// without throwing.
		if ("on".equals(FilesTool.getSetting("gdt"))) {
			GDTSDK.gdtApplicationInit(this);
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		String publisher = SkipActivity.Publisher;
		// Only these two channels are told of a configuration change.
		if (publisher.startsWith("hanfensdk")) {
			HanFenSDK.onConfigurationChanged_Application(this, newConfig);
		} else if (publisher.startsWith("shouyoulysdk")) {
			ShouYouLYSDK.onConfigurationChanged_Application(this, newConfig);
		}
	}

	@Override
	public void onTerminate() {
		super.onTerminate();
		String publisher = SkipActivity.Publisher;
		if (publisher.startsWith("daqiansdk")) {
			DaQianSDK.onTerminate(this);
		} else if (publisher.startsWith("hanfensdk")) {
			HanFenSDK.onTerminate(this);
		} else if (publisher.startsWith("shouyoulysdk")) {
			ShouYouLYSDK.onTerminate(this);
		}
	}
}

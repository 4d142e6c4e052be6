package fly.fish.asdk;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import fly.fish.othersdk.BDSDK;
import fly.fish.othersdk.HanFenSDK;
import fly.fish.othersdk.ShouYouLYSDK;
import fly.fish.tools.FilesTool;

/**
 * The aggregator's application: sets context first, reads the publisher, then makes the
 * application-level calls of this build's channel.
 */
public class MyApplication extends Application {
	public static Context context;

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		context = this;
		if (SkipActivity.Publisher == null) {
			SkipActivity.Publisher = FilesTool.getPublisherStringContent();
		}
		String publisher = SkipActivity.Publisher;
		if (publisher.startsWith("bdsdk")) {
			BDSDK.attachBaseContext(base, this);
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
		} else if (publisher.startsWith("hanfensdk")) {
			HanFenSDK.initSDK(this);
		} else if (publisher.startsWith("shouyoulysdk")) {
			ShouYouLYSDK.initSDK(this);
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		String publisher = SkipActivity.Publisher;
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
		if (publisher.startsWith("hanfensdk")) {
			HanFenSDK.onTerminate(this);
		} else if (publisher.startsWith("shouyoulysdk")) {
			ShouYouLYSDK.onTerminate(this);
		}
	}
}

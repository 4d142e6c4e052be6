package fly.fish.asdk;

import android.app.Application;
import android.content.Context;

import fly.fish.othersdk.AMSDK;
import fly.fish.othersdk.BDSDK;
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
		}
	}

	@Override
	public void onCreate() {
		super.onCreate();
		context = this;
		String publisher = SkipActivity.Publisher;
		if (publisher.startsWith("bdsdk")) {
			BDSDK.Init(this);
		} else if (publisher.startsWith("amsdk")) {
			AMSDK.initSDK(this);
		}
	}
}

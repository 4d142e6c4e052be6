/*
 * Loads the settings file from the app's assets on first use and keeps it for the rest of the
 * process, answering each key from that cache. The publisher answer prefers the value SkipActivity
 * holds at run time over the file's.
 */
package fly.fish.tools;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import fly.fish.asdk.MyApplication;
import fly.fish.asdk.SkipActivity;

/**
 * Reads the build's settings, assets/flyfish.properties: the publisher (the channel of this
 * build) and the aggregator server's base URL.
 */
public class FilesTool {
	public static final String SETTINGS = "flyfish.properties";
	private static Properties settings;

	public static synchronized String getSetting(String key) {
		// The load runs under the class lock, so concurrent first calls load only once. If the
		// open fails, the empty Properties stays cached and every key then answers "".
		if (settings == null) {
			settings = new Properties();
			try {
				InputStream in = MyApplication.context.getAssets().open(SETTINGS);
				settings.load(new java.io.InputStreamReader(in, "UTF-8"));
				in.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return settings.getProperty(key, "");
	}

	/** The publisher in use: SkipActivity.Publisher once it is set, else the settings'. */
	public static String getPublisherStringContent() {
		return SkipActivity.Publisher != null ? SkipActivity.Publisher : getSetting("publisher");
	}
}

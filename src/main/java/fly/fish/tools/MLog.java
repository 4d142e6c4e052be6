/*
 * Thin wrappers over Android's Log and standard output: a logs at debug level, s prints to
 * System.out with no tag, and i and e log at info and error level.
 */
package fly.fish.tools;

import android.util.Log;

/**
 * The aggregator's log: a and s are its own tag, i and e take the caller's.
 */
public class MLog {
	public static final String TAG = "flyfish";

	public static void a(String msg) {
		Log.d(TAG, msg);
	}

	public static void a(String tag, String msg) {
		Log.d(tag, msg);
	}

	public static void s(String msg) {
		System.out.println(msg);
	}

	public static void i(String tag, String msg) {
		Log.i(tag, msg);
	}

	public static void e(String tag, String msg) {
		Log.e(tag, msg);
	}
}

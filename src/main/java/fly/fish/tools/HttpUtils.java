/*
 * Runs the aggregator's HTTP traffic: a blocking GET that turns any failure into an empty body, a
 * helper that builds URL-encoded query pairs, and a one-thread executor on which callers queue
 * requests so they run one at a time in submit order.
 */
package fly.fish.tools;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Talks to the aggregator server. Requests run on WORKER, off the UI thread.
 */
public class HttpUtils {
	/**
	 * One core and one maximum thread over an unbounded queue, so tasks are never rejected and run
	 * strictly in order; the test host relies on this order to wait for them.
	 */
	public static final ThreadPoolExecutor WORKER = new ThreadPoolExecutor(1, 1, 0L,
			TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());

	/**
	 * GET url, waiting at most timeout seconds; the body, or "" when the request failed.
	 */
	public static String getWebMethod01(String url, int timeout) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			// Both timeouts are seconds times 1000, so a timeout of 5 allows 5000 ms to connect
			// and 5000 ms between reads.
			conn.setConnectTimeout(timeout * 1000);
			conn.setReadTimeout(timeout * 1000);
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			for (int n; (n = in.read(buf)) > 0;) {
				out.write(buf, 0, n);
			}
			in.close();
			return out.toString("UTF-8");
		} catch (Exception e) {
			MLog.a("HttpUtils", "GET " + url + " failed: " + e);
			return "";
		}
	}

	/** The query text "&name=value" with the value URL-encoded, nothing for a null value. */
	public static String param(String name, String value) {
		try {
			return value == null ? "" : "&" + name + "=" + URLEncoder.encode(value, "UTF-8");
		} catch (java.io.UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
}

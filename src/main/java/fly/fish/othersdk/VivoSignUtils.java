/*
 * getVivoSign builds the text and md5 hashes it; md5 is applied twice, once to the app key and
 * once to the whole text.
 */
package fly.fish.othersdk;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * The signature VivoSDK220 puts on its pay and order-query parameters: the parameters with a value,
 * in key order, as "key=value" joined by "&", then "&" and the MD5 of the app key; all of it hashed
 * with MD5, in lower-case hex.
 */
public class VivoSignUtils {

	public static String getVivoSign(Map<String, String> params, String appKey) {
		StringBuilder text = new StringBuilder();
		// The TreeMap copy sorts by key, case-sensitively; {b=2, a=1, c=""} gives "a=1&b=2&"
		// before the key's hash is appended.
		for (Map.Entry<String, String> param : new TreeMap<String, String>(params).entrySet()) {
			if (param.getValue() != null && param.getValue().length() > 0) {
				text.append(param.getKey()).append('=').append(param.getValue()).append('&');
			}
		}
		return md5(text.append(md5(appKey)).toString());
	}

	private static String md5(String text) {
		try {
			StringBuilder hex = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
				// Masking with 0xff keeps each byte in 00 to ff, so -1 prints as "ff" and 15 as
				// "0f".
				hex.append(String.format("%02x", b & 0xff));
			}
			return hex.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
}

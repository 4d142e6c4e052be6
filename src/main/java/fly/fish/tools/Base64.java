/*
 * Decodes Base64 text to bytes with Android's decoder, default flags.
 */
package fly.fish.tools;

/**
 * Standard Base64 (RFC 4648 alphabet, with padding).
 */
public class Base64 {

	public static byte[] decode(String str) {
		return android.util.Base64.decode(str, android.util.Base64.DEFAULT);
	}
}

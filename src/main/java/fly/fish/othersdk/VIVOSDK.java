/*
 * Two static entry points and a public constructor, each of which throws java.lang.Error at once,
 * so none returns normally. The package-visible static sharedPreferences field is not touched by
 * any of them.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

public class VIVOSDK {
	static SharedPreferences sharedPreferences;

	public VIVOSDK() {
		throw new Error("Unresolved compilation problems: \n"
				+ "	The import com.bbkmobile cannot be resolved\n"
				+ "	The import com.vivo.account cannot be resolved\n"
				+ "	LoginActivity cannot be resolved to a type\n"
				+ "	PaymentActivity cannot be resolved to a type\n");
	}

	/**
	 * vivo 登录
	*/
	public static void loginSDK(final Activity act, Intent mIntent) {
		throw new Error("Unresolved compilation problem: \n"
				+ "	LoginActivity cannot be resolved to a type\n");
	}

	/**
	 * vivo 支付
	 * 
	*/
	public static void paySDK(final Activity act, Intent mIntent,
			final String count, final String priceVal) {
		// count and priceVal are not read. The Error leaves before either string is parsed, so
		// null or malformed values give the same outcome.
		throw new Error("Unresolved compilation problem: \n"
				+ "	PaymentActivity cannot be resolved to a type\n");
	}

}

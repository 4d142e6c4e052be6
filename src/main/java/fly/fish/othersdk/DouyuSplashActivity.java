/*
 * An Activity whose constructor and onCreate both throw an Error, so the system cannot create or
 * start it.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.os.Bundle;

public class DouyuSplashActivity extends Activity {

	/**
	 * Throws during construction, so launching this activity fails before onCreate is reached.
	 */
	public DouyuSplashActivity() {
		throw new Error("Unresolved compilation problems: \n\tThe import com.douyu cannot be resolved\n\tDouyuGameSdk cannot be resolved\n");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		throw new Error("Unresolved compilation problem: \n\tDouyuGameSdk cannot be resolved\n");
	}

}

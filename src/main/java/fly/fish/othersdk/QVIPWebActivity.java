/*
 * Builds a WebView as its whole screen and loads the extra's URL once, in onCreate.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows the QQ VIP page whose URL comes in the "qqvip_url" extra.
 */
public class QVIPWebActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView webView = new WebView(this);
		setContentView(webView);
		webView.loadUrl(getIntent().getStringExtra("qqvip_url"));
	}
}

/*
 * Builds its screen in code from the starting intent and ends after either button: both send one
 * intent to MyRemoteService and then finish, so the page never outlives a single choice.
 */
package fly.fish.asdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import fly.fish.aidl.MyRemoteService;

/**
 * The aggregator's own charge page, for a pay intent that the channel's SDK does not take: shows
 * the product (desc) and price (account). Paying asks the server to confirm the order
 * (sec_confirmation, with the pay's extras); cancelling answers a failed pay.
 */
public class ChargeActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Final so both click listeners read the same intent that started this page.
		final Intent pay = getIntent();
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		TextView product = new TextView(this);
		// A missing desc or account extra shows as the text "null" here.
		product.setText(pay.getStringExtra("desc") + "  " + pay.getStringExtra("account") + "元");
		Button confirm = new Button(this);
		confirm.setText("支付");
		Button cancel = new Button(this);
		cancel.setText("取消");
		layout.addView(product);
		layout.addView(confirm);
		layout.addView(cancel);
		setContentView(layout);

		confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(ChargeActivity.this, MyRemoteService.class);
				// The pay's extras are copied first so the flag set next replaces any "flag" extra
				// among them.
				intent.putExtras(pay.getExtras());
				intent.putExtra("flag", "sec_confirmation");
				startService(intent);
				finish();
			}
		});
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(ChargeActivity.this, MyRemoteService.class);
				// Status "1" reports the pay as failed; desc, account, callBackData and
				// merchantsOrder are passed on under the keys msg, sum, custominfo and
				// customorderid.
				intent.putExtra("flag", "pay");
				intent.putExtra("status", "1");
				intent.putExtra("msg", pay.getStringExtra("desc"));
				intent.putExtra("sum", pay.getStringExtra("account"));
				intent.putExtra("chargetype", "pay");
				intent.putExtra("custominfo", pay.getStringExtra("callBackData"));
				intent.putExtra("customorderid", pay.getStringExtra("merchantsOrder"));
				startService(intent);
				finish();
			}
		});
	}
}

/*
 * Turns a message carrying an sdkkey and user fields into changes on SkipActivity's shared static
 * state and views. It first copies username, sessionid and callBackData into SkipActivity's static
 * fields. It then picks, by key, which of btn0 and btn1 to label and show, and reveals rootLayout.
 * Key 16 starts a MobileSDK payment from the extras of SkipActivity.myintent, and key 6 calls
 * SkipActivity.GetOrder. The no-argument Handler constructor binds to the Looper of the creating
 * thread, so the handler must be built on the UI thread for these view updates to be allowed.
 */
package fly.fish.asdk;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import fly.fish.othersdk.KUGOUSDK;
import fly.fish.othersdk.MobileSDK;

class SkipActivityHandler extends Handler {
	SkipActivityHandler(){
	}
	
	@Override
	public void handleMessage(Message msg) {
		//判断按钮显示
		Bundle b = msg.getData();
		// getInt returns 0 when the key is absent, so a message without sdkkey takes case 0.
		int sdkkey = b.getInt("sdkkey");
		// These fields are copied before the switch, so every message overwrites them, even one
		// whose key changes no view. An absent key stores null.
		SkipActivity.username = b.getString("username");
		SkipActivity.sessionid = b.getString("sessionid");
		SkipActivity.callBackData = b.getString("callBackData");
		switch (sdkkey) {
		case 0:
			// Only a Publisher starting with "kugousdk" does anything here; the "niuxsdk" branch
			// and any other publisher leave the views unchanged.
			if (SkipActivity.Publisher.startsWith("kugousdk")) {//酷狗
				SkipActivity.btn0.setText("用户中心");
				SkipActivity.btn0.setVisibility(View.VISIBLE);
				SkipActivity.rootLayout.setVisibility(View.VISIBLE);
				KUGOUSDK.showWelcomMessage();
				// Hands this handler to SkipActivityHandlerTask and runs it on a new thread, off
				// the UI thread.
				new Thread(new SkipActivityHandlerTask(this)).start();
			} else if (SkipActivity.Publisher.startsWith("niuxsdk")) {//牛信
				
			}
			break;
		case 1:
			SkipActivity.btn0.setText("切换帐号");
			SkipActivity.btn0.setVisibility(View.VISIBLE);
			SkipActivity.rootLayout.setVisibility(View.VISIBLE);
			break;
		case 15:
			// The toast shows only when both sessionid and callBackData were absent, for example a
			// message that carries just a username.
			if (SkipActivity.sessionid == null && SkipActivity.callBackData == null) {
				Toast.makeText(SkipActivity.activity, SkipActivity.username, Toast.LENGTH_LONG).show();
			}
			SkipActivity.btn0.setText("用户中心");
			SkipActivity.btn0.setVisibility(View.VISIBLE);
			SkipActivity.btn1.setText("切换账号");
			SkipActivity.btn1.setVisibility(View.VISIBLE);
			SkipActivity.rootLayout.setVisibility(View.VISIBLE);
			break;
		case 16:
			// The extras of SkipActivity.myintent must be present, because getExtras() is
			// dereferenced three times. The key "oreder" is read exactly as spelled.
			MobileSDK.paySDK(SkipActivity.activity,
					SkipActivity.myintent,
							SkipActivity.myintent.getExtras().getString("oreder"),
							SkipActivity.myintent.getExtras().getString("extdata1"),
							SkipActivity.myintent.getExtras().getString("extdata2"));
			break;
		case 6:
			SkipActivity.GetOrder();
			break;
		// Keys 2, 4 and 8 share one layout: a single user-center button.
		case 2:
		case 4:
		case 8:
			SkipActivity.btn0.setText("用户中心");
			SkipActivity.btn0.setVisibility(View.VISIBLE);
			SkipActivity.rootLayout.setVisibility(View.VISIBLE);
			break;
		// Same two-button layout as key 15, but with no toast check.
		case 9:
			SkipActivity.btn0.setText("用户中心");
			SkipActivity.btn0.setVisibility(View.VISIBLE);
			SkipActivity.btn1.setText("切换账号");
			SkipActivity.btn1.setVisibility(View.VISIBLE);
			SkipActivity.rootLayout.setVisibility(View.VISIBLE);
			break;
		case 3:
			SkipActivity.btn0.setText("完善帐号");
			SkipActivity.btn1.setText("注销帐号");
			SkipActivity.btn1.setVisibility(View.VISIBLE);
			SkipActivity.btn0.setVisibility(View.VISIBLE);
			SkipActivity.rootLayout.setVisibility(View.VISIBLE);
			break;
		case 5:
			SkipActivity.btn0.setText("切换账号");
			SkipActivity.btn0.setVisibility(View.VISIBLE);
			SkipActivity.btn1.setText("游戏中心");
			SkipActivity.btn1.setVisibility(View.VISIBLE);
			SkipActivity.rootLayout.setVisibility(View.VISIBLE);
			break;
		case 10:
			SkipActivity.btn0.setText("切换账号");
			SkipActivity.btn0.setVisibility(View.VISIBLE);
			SkipActivity.rootLayout.setVisibility(View.VISIBLE);
			break;
		case 7:
			SkipActivity.btn0.setText("切换账号");
			SkipActivity.btn1.setText("绑定手机");
			SkipActivity.btn0.setVisibility(View.VISIBLE);
			SkipActivity.btn1.setVisibility(View.VISIBLE);
			SkipActivity.rootLayout.setVisibility(View.VISIBLE);
			break;
		case 17:
			SkipActivity.btn1.setText("绑定手机");
			SkipActivity.btn1.setVisibility(View.VISIBLE);
			SkipActivity.rootLayout.setVisibility(View.VISIBLE);
			break;
		// Unlisted keys, such as 11 to 14, change no views, though the static user fields were
		// already overwritten above.
		default:
			break;
		}
	}
}

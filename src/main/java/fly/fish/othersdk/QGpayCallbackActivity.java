/*
 * Receives QQ Wallet's answer to the payment that QGSDK.paySDK started and reports it to
 * MyRemoteService through QGSDK's stored payIntent and payActivity. A successful PayResponse
 * forwards the original order extras with flag sec_confirmation. A failed PayResponse, or any
 * other response type, sends a pay Intent with status 1 built from the order's desc, account,
 * callBackData and merchantsOrder. A null response is only logged.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mobileqq.openpay.api.IOpenApi;
import com.tencent.mobileqq.openpay.api.IOpenApiListener;
import com.tencent.mobileqq.openpay.api.OpenApiFactory;
import com.tencent.mobileqq.openpay.data.base.BaseResponse;
import com.tencent.mobileqq.openpay.data.pay.PayResponse;

import fly.fish.aidl.MyRemoteService;
import fly.fish.tools.MLog;

//客户端发起支付回调
public class QGpayCallbackActivity extends Activity implements IOpenApiListener {
	IOpenApi openApi;

	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		openApi = OpenApiFactory.getInstance(this, QGSDK.appid);
		// handleIntent parses the Intent QQ returned with and calls onOpenResponse on this
		// activity.
		openApi.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replaces the stored Intent so a later getIntent returns the newest result, not the first
		// one.
		setIntent(intent);
		openApi.handleIntent(intent, this);
	}


	// 支付回调
	@Override
	public void onOpenResponse(BaseResponse response) {
		// Finishes right away, since the activity exists only to receive the result; the code
		// below still runs.
		finish();
		// When the response cannot be read, nothing is sent, so the game gets no payment result.
		if (response == null) {
			MLog.a("qgsdk============支付=====不能识别==========");
			return;
		}
		Intent intent;
		// 应用请求qq钱包支付的回调
		if (response instanceof PayResponse) {
			PayResponse payResponse = (PayResponse) response;
			if (payResponse.isSuccess()) {
				MLog.a("qgsdk============支付完成=====成功");

				// Depends on paySDK having set payIntent and payActivity in this process;
				// otherwise this line throws NullPointerException.
				Bundle dd = QGSDK.payIntent.getExtras();
				QGSDK.payIntent.setClass(QGSDK.payActivity, MyRemoteService.class);
				dd.putString("flag", "sec_confirmation");// flag(进入安全认证，使用game)
				QGSDK.payIntent.putExtras(dd);
				QGSDK.payActivity.startService(QGSDK.payIntent);
				return;
			}
			MLog.a("qgsdk============支付完成=====失败");
			intent = new Intent();
			intent.setClass(QGSDK.payActivity, MyRemoteService.class);
			Bundle bundle = new Bundle();
			bundle.putString("flag", "pay");
			bundle.putString("msg", QGSDK.payIntent.getExtras().getString("desc"));
			bundle.putString("sum", QGSDK.payIntent.getExtras().getString("account"));
			bundle.putString("chargetype", "pay");
			bundle.putString("custominfo", QGSDK.payIntent.getExtras().getString("callBackData"));
			bundle.putString("customorderid", QGSDK.payIntent.getExtras().getString("merchantsOrder"));
			bundle.putString("status", "1");
			intent.putExtras(bundle);
			QGSDK.payActivity.startService(intent);
			return;
		}
		// A response that is not a PayResponse is reported exactly like a failed payment.
		MLog.a("qgsdk============支付失败=====1");
		intent = new Intent();
		intent.setClass(QGSDK.payActivity, MyRemoteService.class);
		Bundle bundle = new Bundle();
		bundle.putString("flag", "pay");
		bundle.putString("msg", QGSDK.payIntent.getExtras().getString("desc"));
		bundle.putString("sum", QGSDK.payIntent.getExtras().getString("account"));
		bundle.putString("chargetype", "pay");
		bundle.putString("custominfo", QGSDK.payIntent.getExtras().getString("callBackData"));
		bundle.putString("customorderid", QGSDK.payIntent.getExtras().getString("merchantsOrder"));
		bundle.putString("status", "1");
		intent.putExtras(bundle);
		QGSDK.payActivity.startService(intent);
	}
}

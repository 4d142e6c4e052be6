/*
 * Receives the BSGameSdk login result and forwards it to MyRemoteService by rewriting the extras
 * of the login intent it was given. An error or a failure reports a failed login with zeroed
 * session and account. Success records uid and username in BilbilSDK statics and sends a gamelogin
 * request carrying the session. It then schedules data collection on the UI thread. The intent
 * must already carry extras, because each path reads them back before adding keys.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.android.data.sdk.domain.model.DataParamsModel;
import com.bsgamesdk.android.callbacklistener.BSGameSdkError;
import com.bsgamesdk.android.callbacklistener.CallbackListener;

import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;
import fly.fish.tools.MLog;

class BilbilLoginCallback implements CallbackListener {
  private final Activity activity;
  private final Intent intent;

  BilbilLoginCallback(Intent intent, Activity activity) {
    this.intent = intent;
    this.activity = activity;
  }

  @Override
  public void onError(final BSGameSdkError bsGameSdkError)
  {
    MLog.a("bililsdk"+"====登录失败---onError-");
      this.intent.setClass(this.activity, MyRemoteService.class);

      // Status "1" with "0" session and account marks a failed login; callBackData is copied into
      // custominfo so the reply can be matched to the request.
      Bundle bundle3 = this.intent.getExtras();
      bundle3.putString("flag", "login");
      bundle3.putString("sessionid", "0");
      bundle3.putString("accountid", "0");
      bundle3.putString("status", "1");
      bundle3.putString("custominfo", bundle3.getString("callBackData"));
      this.intent.putExtras(bundle3);
      this.activity.startService(this.intent);
  }

  @Override
  public void onFailed(final BSGameSdkError bsGameSdkError)
  {
    // onFailed sends the same failed-login report as onError.
    MLog.a("bililsdk"+"====登录失败---onFailed-");
      this.intent.setClass(this.activity, MyRemoteService.class);

      Bundle bundle3 = this.intent.getExtras();
      bundle3.putString("flag", "login");
      bundle3.putString("sessionid", "0");
      bundle3.putString("accountid", "0");
      bundle3.putString("status", "1");
      bundle3.putString("custominfo", bundle3.getString("callBackData"));
      this.intent.putExtras(bundle3);
      this.activity.startService(this.intent);
  }
    
  @Override
  public void onSuccess(final Bundle bundle)
  {
      // These statics must be set before the bundle below is built, and before BilbilSDK.paySDK,
      // which parses uid and passes userName.
      BilbilSDK.uid = bundle.getString("uid");
    	BilbilSDK.userName = bundle.getString("username");
      MLog.a("bililsdk"+"====登录成功----");
      this.intent.setClass(this.activity, MyRemoteService.class);

      Bundle bundle3 = this.intent.getExtras();
      String callbackInfo  = bundle3.getString("callBackData");
      bundle3.putString("flag", "gamelogin");
      bundle3.putString("username", BilbilSDK.uid); 
      // sessionid joins the SDK username and the access token with a bar, for example
      // "name|token".
      bundle3.putString("sessionid", BilbilSDK.userName+"|"+bundle.getString("access_token"));
      bundle3.putString("callBackData", callbackInfo);
      // The validation address is the stored accountserver prefix with
      // "gameparam=othersdkloginvalid" appended; if no prefix is stored, only the suffix remains.
      bundle3.putString("server",MyApplication.context.getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("accountserver", "")+ "gameparam=othersdkloginvalid");
      this.intent.putExtras(bundle3);
      this.activity.startService(this.intent);
      DataParamsModel dataParamsModel = new DataParamsModel();
      dataParamsModel.setMerchant_id(BilbilSDK.merchant_id);
      dataParamsModel.setApp_id(BilbilSDK.app_id);
      dataParamsModel.setServer_id(BilbilSDK.server_id);
      dataParamsModel.setUid(BilbilSDK.uid);
      BilbilSDK.mActivity.runOnUiThread(new BilbilDataCollectRunnable(this, this.activity, dataParamsModel));
  }
}

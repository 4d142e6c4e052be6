/*
 * Connects the host's login and exit flow to the YSDK user API, and reports each result to the
 * game by starting MyRemoteService with a Bundle of string extras. initSDK must run first: it
 * starts YSDK and registers the user listener that fills the shared static session fields (openId,
 * pf, pfKey, accessToken, payToken). loginSDK either reuses a cached accessToken to report success
 * at once, or shows a WeChat/QQ chooser whose buttons start a YSDK login. The listener then
 * reports that login as successful only when loginSDK has set isAutoLogin. exit shows a confirm
 * dialog that can quit the process or log out and clear the cached fields, and the lifecycle
 * methods forward Activity callbacks to YSDK.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.bugly.BuglyListener;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;
import com.tencent.ysdk.module.user.UserRelationRet;
import com.tencent.ysdk.module.user.WakeupRet;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;
import fly.fish.tools.FilesTool;
import fly.fish.tools.MLog;

import java.text.SimpleDateFormat;
import java.util.Date;

public class QQzgSDK {
	static String TAG="QQzgSDK";
	static Activity mAct;
	static Intent mIntent;
	/**
	 * This runs when the class loads, so MyApplication.context must already be set. The same
	 * "user_info" preferences hold the remembered login_type and the accountserver prefix used for
	 * the validation address.
	 */
	static SharedPreferences sharedPreferences = MyApplication.context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
	static String openId="";
	static String pf="";
	static String pfKey="";
	static String payToken="";
	static String accessToken="";	
	static String login_type ="0";//0表示QQ		1表示微信
	
	/**
	 * Tells the chooser's dismiss listener why the dialog closed. Each button sets it to 1 before
	 * dismissing so that no failure is reported, and the listener puts it back to 0 for the next
	 * dialog.
	 */
	private static int dis_type = 0;

	/**
	 * loginSDK sets this before a chooser login. OnLoginNotify forwards a success to the game only
	 * while it is true, and then clears it. A success YSDK reports without it only refreshes the
	 * cached fields.
	 */
	static boolean isAutoLogin = false;
	/**
	 * Prevents stacked exit dialogs: it is cleared while one is open and restored by the cancel
	 * and logout buttons. The confirm button leaves it false because the process then exits.
	 */
	static boolean isShowDialog = true;
	//退出游戏
	public static void exit(final Activity activity){
		
		// The dialog is built inside runOnUiThread, so exit can be called from a non-UI thread.
		activity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				if(isShowDialog)
				{
					isShowDialog = false;
					
					AlertDialog.Builder builder = new AlertDialog.Builder(activity);
					builder.setTitle("温馨提示");
					builder.setMessage("您确定退出游戏吗？");
					builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
							
							dialog.dismiss();
							
							// YSDK teardown is tried before finish and System.exit(0). An
							// exception there is only logged, so quitting still goes ahead.
							try {
								YSDKApi.onDestroy(activity);
							} catch (Exception e) {
								e.printStackTrace();
							}
							
						
							activity.finish();
							
							System.exit(0);
						}
					});
					builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							isShowDialog = true;
						}
					});
				
					builder.setNeutralButton("注销账号", new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							isShowDialog = true;
							
					        // Emptying accessToken here is what makes the next loginSDK show the
					        // chooser instead of reusing the old session.
					        YSDKApi.logout();
					        
							openId="";
							pf="";
							pfKey="";
							accessToken="";
							payToken="";
							
							//通知游戏logout成功
							Intent intentService = new Intent();
							// This notice uses the same "login" flag and zero ids as the failure
							// reports. It differs only in status "2" and an empty custominfo.
							intentService.setClass(activity, MyRemoteService.class);
							Bundle bundle = new Bundle();
							bundle.putString("flag", "login");
							bundle.putString("sessionid", "0");
							bundle.putString("accountid", "0");
							bundle.putString("status", "2");
							bundle.putString("custominfo", "");
							intentService.putExtras(bundle);
							activity.startService(intentService);
						}
					});
					// The dialog cannot be dismissed by back or an outside touch, so it always
					// closes through a button, which restores isShowDialog where needed.
					builder.setCancelable(false);
					builder.create().show();
				}
				
			}
		});
		
		
	}

	public static void initSDK(Activity act, boolean isLand, final CallBackListener listener) {

		mAct = act;
		
		YSDKApi.onCreate(act);
		// Success is reported right after YSDKApi.onCreate, before any login and before the
		// listeners below are registered.
		listener.callback(0, true);
		
		
		//设置用户监听
		YSDKApi.setUserListener(new UserListener() {

			@Override
			public void OnWakeupNotify(WakeupRet arg0) {
				MLog.i(TAG, "-----------OnWakeupNotify-----------");
		        // A wakeup notification drops the YSDK session and the cached fields with it, so the
		        // next loginSDK shows the chooser again.
		        YSDKApi.logout();
		        openId="";
		        pf="";
		        pfKey="";
		        accessToken="";
		        payToken="";
			}

			@Override
			public void OnRelationNotify(UserRelationRet userRelationRet) {
				MLog.i(TAG, "-----------OnRelationNotify-----------");
			}

			@Override
			public void OnLoginNotify(UserLoginRet ret) {
				
				String msg="";
				MLog.i(TAG, "login-code---->"+ret.flag);
				// Flag 0 stores the session. Each listed code chooses a toast text, and any other
				// code leaves msg empty. Every non-zero flag falls through to clear the fields and
				// report a failure.
				switch (ret.flag) {
				case 0://登录成功
					openId = ret.open_id;
					pf=ret.pf;
					pfKey=ret.pf_key;
					accessToken=ret.getAccessToken();
					login_type = sharedPreferences.getString("login_type", "0");
					// login_type is read from the preference the chooser buttons write. With "0"
					// the pay token is passed on; with any other value the refresh token takes its
					// place.
					payToken = "0".equals(login_type)?ret.getPayToken():ret.getRefreshToken();
					if(!isAutoLogin)//如果不是自动登录 则只是为了获取SDK信息
					{
						return;
					}
					isAutoLogin = false;
					try
					{
						Intent intentService = new Intent();
						//通知游戏loginEx成功（QQ，微信）
						Bundle bundle_e = new Bundle();
						bundle_e.putString("flag", "gamelogin");
						// callBackData is taken from the intent given to loginSDK, and an empty
						// string is sent when no intent was given.
						bundle_e.putString("callBackData", mIntent==null?"":mIntent.getExtras().getString("callBackData"));
						bundle_e.putString("username", openId);
						bundle_e.putString("sessionid", accessToken);
						// The four values are joined with "|". For example, payToken "P", pf "F",
						// pfKey "K" and a QQ login give "P|F|K|0".
						bundle_e.putString("extend", payToken+"|"+pf+"|"+pfKey+"|"+login_type);//payToken pf pfKey login_type
						// The stored accountserver value is joined to the parameter with no
						// separator added. A prefix ending in "?" or "&" is therefore needed to
						// form a query.
						bundle_e.putString("server", sharedPreferences.getString("accountserver", "")+"gameparam=othersdkloginvalid");

						intentService.putExtras(bundle_e);
						intentService.setClass(mAct, MyRemoteService.class);
						mAct.startService(intentService);
						
					}catch(Exception e)
					{
						e.printStackTrace();
					}
					
					
					return;
				case 1002:
					msg="QQ登录失败";
					break;
				case 1003:
					msg="QQ登录异常，请重试";
					break;
				case 1004:
					msg="手机未安装手Q，请安装后重试";
					break;
				case 1005:
					msg="手机手Q版本太低，请升级后重试";
					break;
				case 2000:
					msg="请安装微信后再登录游戏";
					break;
				case 2001:
					msg="手机微信版本太低，请升级后重试";
					break;
				case 2002:
					msg="用户取消";
					break;
				case 2004:
					msg="微信登录失败";
					break;
				case 3100:
					msg="您尚未登录或者之前的登录已过期，请重试";
					break;
				case 3101:
					msg="您的账号没有进行实名认证，请实名认证后重试";
					break;
				default:
					//其他错误码不提示
					break;
				}
				
				
				// Reached by every non-zero flag, so a failed login drops any session cached
				// earlier.
				openId="";
		    	pf="";
		    	pfKey="";
		    	accessToken="";
		    	payToken="";
		    	
		    	// A toast appears only when YSDK gave a non-empty msg and the flag matched one of
		    	// the listed codes.
		    	if(ret.msg != null && !"".equals(ret.msg) && !"".equals(msg))
				{
					final String msg_ = msg;
					try
					{
						// The toast is posted through runOnUiThread, so it shows on the UI thread
						// whichever thread delivers the callback.
						mAct.runOnUiThread(new Runnable() {
							public void run() {
								Toast.makeText(mAct, msg_, Toast.LENGTH_SHORT).show();
					        }
						});
					}catch (Exception e) {
						e.printStackTrace();
					}
				}

				try
				{
					Intent intentService = new Intent();
					intentService.setClass(mAct, MyRemoteService.class);
					Bundle bundle = new Bundle();
					bundle.putString("flag", "login");
					bundle.putString("sessionid", "0");
					bundle.putString("accountid", "0");
					bundle.putString("status", "1");
					bundle.putString("custominfo", mIntent.getExtras().getString("callBackData"));
					intentService.putExtras(bundle);
					mAct.startService(intentService);
				}catch(Exception e)
				{
					e.printStackTrace();
				}
			}
		});
		
		//设置BUGLY回调
		YSDKApi.setBuglyListener(new BuglyListener() {

			@Override
			public byte[] OnCrashExtDataNotify() {
				// No binary extra data is attached to crash reports. Only the timestamped text
				// below is sent.
				return null;
			}

			@Override
			public String OnCrashExtMessageNotify() {

				Date date = new Date();
				SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

				return "new Upload extra crashing message for bugly on "
						+ dateFormat.format(date);
			}
		});
		
		// The launch intent goes to YSDK after both listeners exist, so any result it produces
		// reaches OnLoginNotify.
		YSDKApi.handleIntent(mAct.getIntent());
		// When the publisher content holds this marker, YSDK is resumed here straight away instead
		// of waiting for the host's onResume.
		if(FilesTool.getPublisherStringContent().contains("kdygfk"))
		{
			YSDKApi.onResume(mAct);
		}
		
		
	}

	public static void loginSDK(Activity act,Intent intent) {
		isAutoLogin = true;
		mAct = act;
		mIntent=intent;
		// accessToken is empty when there is no cached session: before the first login, and after
		// a logout, a wakeup notification or a failed login.
		if("".equals(accessToken))
		{
			final AlertDialog dlg = new AlertDialog.Builder(act).create();
			dlg.show();
			// The button drawables are looked up by name in the app's own package. If a name is
			// missing, getIdentifier returns 0 and the button has no background image.
			int wx_id=act.getResources().getIdentifier(act.getPackageName()+":drawable/"+"weixin_bg", null, null); 
			int qq_id=act.getResources().getIdentifier(act.getPackageName()+":drawable/"+"qq_bg", null, null); 
			LinearLayout mainLayout=new LinearLayout(act);//创建布局
			final Button wx_butt=new Button(act);//创建微信按钮
			final Button qq_butt=new Button(act);//创建QQ按钮
			wx_butt.setBackgroundResource(wx_id);//设置图片
			qq_butt.setBackgroundResource(qq_id);
		
			DisplayMetrics dm = new DisplayMetrics();
			act.getWindowManager().getDefaultDisplay().getMetrics(dm);
			
			mainLayout.setOrientation(LinearLayout.VERTICAL);//线性布局
			mainLayout.setPadding(5, 5, 5, 5);
			
		
			
			//放置按钮的布局
			
			LinearLayout loginlayout=new LinearLayout(act);
			loginlayout.setGravity(Gravity.CENTER);	
			loginlayout.setOrientation(LinearLayout.VERTICAL);//线性布局
			loginlayout.setPadding(10, 10, 10, 10);
			
			LinearLayout.LayoutParams myButtonLayout = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			myButtonLayout.topMargin = 15;
			
			loginlayout.addView(wx_butt, myButtonLayout);//把微信按钮加入布局
			loginlayout.addView(qq_butt, myButtonLayout);//把QQ按钮加入布局
			mainLayout.addView(loginlayout);//把按钮布局加入主布局
			// The custom layout goes on the dialog's window after show(), replacing the default
			// dialog content.
			dlg.getWindow().setContentView(mainLayout);//把微信QQ布局放入窗口
			dlg.setOnDismissListener(new DialogInterface.OnDismissListener() {
				
				@Override
				public void onDismiss(DialogInterface arg0) 
				{
	    	        // Any close not started by a button counts as a cancelled login and is
	    	        // reported as a failure.
	    	        if(dis_type==0)  //用户非点登陆按钮关闭登陆界面
	    	        {
	    	        	//通知游戏loginEX失败
	    	        	Intent intentService = new Intent();
						intentService.setClass(mAct, MyRemoteService.class);
						Bundle bundle = new Bundle();
						bundle.putString("flag", "login");
						bundle.putString("sessionid", "0");
						bundle.putString("accountid", "0");
						bundle.putString("status", "1");
						bundle.putString("custominfo", mIntent==null?"":mIntent.getExtras().getString("callBackData"));
						intentService.putExtras(bundle);
						act.startService(intentService);
	    	        }
	    	        else
	    	        {
	    	        	dis_type=0;
	    	        }
				}
			});
			
			wx_butt.setOnClickListener(new View.OnClickListener(){//微信按钮事件
	
				public void onClick(View v) 
				{
					// This flag is set before dismiss because dismissing runs the listener above,
					// which reads it.
					dis_type=1;
					dlg.dismiss();
					YSDKApi.login(ePlatform.WX);
					login_type = "1";
					// The choice is written with commit, which is synchronous, so OnLoginNotify
					// can read it back to pick the token.
					sharedPreferences.edit().putString("login_type", login_type).commit();
				}
			});
			
			qq_butt.setOnClickListener(new View.OnClickListener(){//QQ按钮事件
	
				public void onClick(View v) 
				{
					dis_type=1;
					dlg.dismiss();
					YSDKApi.login(ePlatform.QQ);
					login_type = "0";
					sharedPreferences.edit().putString("login_type", login_type).commit();
				}
			});
		}
		else
		{
			// Clearing the flag means a later OnLoginNotify success only refreshes the fields and
			// does not send a second report.
			isAutoLogin = false;
			// No YSDK call is made here: the cached fields are sent as they are, without checking
			// whether the session is still valid.
			Toast.makeText(act, "自动登录中...", Toast.LENGTH_SHORT).show();

			//直接通知游戏loginEx成功
			Intent intentService = new Intent();
			Bundle bundle_e = new Bundle();
			bundle_e.putString("flag", "gamelogin");
			bundle_e.putString("callBackData", mIntent==null?"":mIntent.getExtras().getString("callBackData"));
			bundle_e.putString("username", openId);
			bundle_e.putString("sessionid", accessToken);
			bundle_e.putString("extend", payToken+"|"+pf+"|"+pfKey+"|"+login_type);//payToken pf pfKey login_type
			bundle_e.putString("server", sharedPreferences.getString("accountserver", "")+"gameparam=othersdkloginvalid");

			intentService.putExtras(bundle_e);
			intentService.setClass(mAct, MyRemoteService.class);
			mAct.startService(intentService);
		}
	}

	public static void paySDK(Activity act,Intent intent,String productid,String productname,String price) {
		throw new Error("Unresolved compilation problem: \n\tThe method buyGoods(String, String, byte[], String, PayListener) in the type YSDKApi is not applicable for the arguments (String, PayItem, String, byte[], String, String, new PayListener(){})\n");
	}
	
	/**
	 * Forwards activity results to YSDK. Like most forwarders below, it logs and swallows any
	 * exception so a failure there cannot crash the host Activity.
	 */
	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
		try
		{
			YSDKApi.onActivityResult(requestCode, resultCode, data);
		}catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void onDestroy(Activity activity) {
		try
		{
			YSDKApi.onDestroy(activity);
		}catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void onNewIntent(Activity activity,Intent intent) {
		// Unlike the other forwarders, this call is not wrapped in a try/catch, so an exception
		// from handleIntent reaches the caller.
		YSDKApi.handleIntent(intent);
	}

	public static void onPause(Activity activity) {
		try
		{
			YSDKApi.onPause(activity);
		}catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void onRestart(Activity activity) {
		try
		{
			YSDKApi.onRestart(activity);
		}catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void onResume(Activity activity) {
		try
		{
			YSDKApi.onResume(activity);
		}catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void onStop(Activity activity) {
		try
		{
			YSDKApi.onStop(activity);
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
}

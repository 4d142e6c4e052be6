/*
 * Stand-in for the Haiwan game SDK (UgameSDK, package anonymised as unnamed): only what HaiwanSDK
 * calls. Sign-in signs in "account" (null: the player refuses) and hands over uid = account; pay
 * answers unpaid (error) unless a test sets "paid". Every call is recorded in "calls".
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UgameSDK {
    public static String account = "player1";
    public static boolean paid;
    public static final List<String> calls = new ArrayList<String>();
    public static PayParams lastPay;
    public static UserSdkRequest lastRole;
    private static final UgameSDK instance = new UgameSDK();
    private OnLoginListener loginListener;

    public static UgameSDK getInstance() {
        return instance;
    }

    public void init(Activity activity, Map<String, String> params) {
        calls.add("init");
    }

    public void setOnLoginListener(OnLoginListener listener) {
        loginListener = listener;
    }

    public void loginSDK() {
        calls.add("loginSDK");
        if (account == null) {
            loginListener.onLoginFailed("login cancelled");
        } else {
            loginListener.onLoginSuccessful(account);
        }
    }

    public void pay(Activity activity, PayParams params, PayListener listener) {
        calls.add("pay");
        lastPay = params;
        if (paid) {
            listener.success("paid");
        } else {
            listener.error("pay cancelled");
        }
    }

    public void destory(Activity activity) {
        calls.add("destory");
    }

    public void setIFuntionCheck(IFuntionCheck check) {
    }

    public void submitUserGameData(Activity activity, UserSdkRequest request) {
        calls.add("submitUserGameData");
        lastRole = request;
    }

    public void submitUserGameData(Activity activity, UserSdkRequest request, IDataCallBack callBack) {
        calls.add("submitUserGameData with callback");
        lastRole = request;
        callBack.callback("ok");
    }
}

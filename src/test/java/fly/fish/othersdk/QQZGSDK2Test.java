/*
 * Tests the QQZGSDK2 channel, which uses Tencent YSDK sign-in and pay and can also pay on the
 * aggregator's ChargeActivity. All calls go through AppController under Robolectric. As in the
 * QQSDK2 tests, setUp resets the static session, dialog flag and preferences and watches opened
 * screens, and each test runs init before acting. Sign-in here uses the chooser's first button
 * (WeChat). Closing the chooser ends the process, while a refused sign-in only shows a toast. The
 * tests also cover logout and quit from the exit box, YSDK and charge-page payments, and the VIP
 * page URL built from role data.
 */
package fly.fish.othersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;

import com.tencent.ysdk.api.YSDKApi;
import com.zennetro.zhuding.AndroidHost;
import com.zennetro.zhuding.AppController;

import fly.fish.asdk.ChargeActivity;
import fly.fish.asdk.MyApplication;
import fly.fish.asdk.SkipActivity;
import fly.fish.tools.FilesTool;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** QQZGSDK2 (Tencent YSDK, with the aggregator's own charge page) through AppController. */
@RunWith(RobolectricTestRunner.class)
public class QQZGSDK2Test {

    @BeforeClass
    public static void chooseChannel() {
        SkipActivity.Publisher = "qqzgsdk2";
    }

    @Before
    public void setUp() throws Exception {
        YSDKApi.account = "player1";
        AndroidHost.start();
        // Lets tests fetch ChargeActivity and QVIPWebActivity once they are opened.
        Shown.watch();
        // A new process: no cached session, the exit box can show, this run's preferences.
        QQZGSDK2.accessToken = "";
        QQZGSDK2.isShowDialog = true;
        QQZGSDK2.sharedPreferences = MyApplication.context.getSharedPreferences("user_info", 0);
    }

    private static void init() {
        AppController.initSDK();
        AndroidHost.settle();
    }

    /** Login through the chooser's WeChat button (the first). */
    private static void login() {
        AppController.loginSDK("{}");
        AndroidHost.settle();
        Shown.click(Shown.buttons().get(0));
    }

    @Test
    public void initAnswersStatus0AndStartsYsdk() throws Exception {
        init();
        assertEquals(0, AndroidHost.last("ZCSDK.initSDKResult").getInt("status"));
        assertTrue(YSDKApi.calls.contains("onCreate"));
        // Init also starts Reyun reporting.
        assertTrue(Reyunsdk.calls.contains("reyuninit"));
    }

    @Test
    public void loginWithWeChatEndsInTheSignedInAccount() throws Exception {
        init();
        login();
        JSONObject login = AndroidHost.last("ZCSDK.loginResult");
        assertEquals("player1", login.getString("accountid"));
        assertEquals("token-player1", login.getString("sessionid"));
        // The first chooser button produced a WeChat sign-in.
        assertTrue(YSDKApi.calls.contains("login WX"));
    }

    @Test
    public void refusedLoginToastsItsReason() throws Exception {
        init();
        YSDKApi.account = null;
        login();
        // Only the toast is asserted: for this channel the refusal is not checked to end the
        // process.
        assertEquals("用户取消", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void closingTheChooserEndsTheProcess() throws Exception {
        init();
        AppController.loginSDK("{}");
        AndroidHost.settle();
        // Backing out of the chooser without choosing ends the process and sends no loginResult.
        Shown.back();
        assertTrue(AndroidHost.exited);
        assertNull(AndroidHost.last("ZCSDK.loginResult"));
    }

    @Test
    public void logoutFromTheExitBox() throws Exception {
        init();
        login();
        AndroidHost.call(AppController::exitSDK);
        // The neutral button logs out and reports status "0".
        Shown.press(DialogInterface.BUTTON_NEUTRAL);
        assertEquals("0", AndroidHost.last("ZCSDK.logoutResult").getString("status"));
        assertTrue(YSDKApi.calls.contains("logout"));
    }

    @Test
    public void unpaidPayAnswersStatus0() throws Exception {
        init();
        login();
        AppController.doSdkPay(BDSDKTest.PAY);
        AndroidHost.settle();
        assertEquals(0, AndroidHost.last("ZCSDK.payResult").getInt("status"));
        // The newest YSDK call is the recharge, with BDSDKTest.PAY's amount 6 appearing as 60
        // before the FF order.
        assertTrue(YSDKApi.calls.get(YSDKApi.calls.size() - 1).startsWith("recharge 1 60 FF"));
    }

    @Test
    public void paidPayIsConfirmedAtTheServer() throws Exception {
        init();
        login();
        // A1 is BDSDKTest.PAY's order, so the server confirms it as paid.
        AndroidHost.server.markPaid("A1");
        AppController.doSdkPay(BDSDKTest.PAY);
        AndroidHost.settle();
        assertEquals(1, AndroidHost.last("ZCSDK.payResult").getInt("status"));
    }

    @Test
    public void payOfAnotherTypeIsPaidOnTheChargePage() throws Exception {
        init();
        login();
        // The charge page reads account "6", desc and merchantsOrder A3 from this intent.
        Intent pay = new Intent().putExtra("account", "6").putExtra("desc", "Gems").putExtra("merchantsOrder", "A3");
        // Calls paySDK directly instead of doSdkPay. With these arguments the payment goes to
        // ChargeActivity rather than the YSDK recharge.
        QQZGSDK2.paySDK(SkipActivity.activity, pay, "FF1", "", "1", "6", "");
        AndroidHost.settle();
        // Marked after the page opens but before the click, so the server already reports A3 as
        // paid when the page asks.
        AndroidHost.server.markPaid("A3");
        // Clicks the first button in ChargeActivity's own window, which yields payResult status 1.
        Shown.click(Shown.buttons(Shown.activity(ChargeActivity.class).getWindow()).get(0));
        assertEquals(1, AndroidHost.last("ZCSDK.payResult").getInt("status"));
    }

    @Test
    public void roleDataNamesTheServerOfTheVipPage() throws Exception {
        init();
        login();
        AppController.sendDataEvent(QQSDK2Test.LOGIN_EVENT);
        QQZGSDK2.getQQVipUrl();
        AndroidHost.settle();
        // The same URL shape as for QQSDK2: serverid s7 comes from the role event and openid from
        // the sign-in.
        assertEquals(FilesTool.getSetting("accountserver") + "gameparam=qqvip&openid=player1&uid=&serverid=s7",
                Shown.activity(QVIPWebActivity.class).getIntent().getStringExtra("qqvip_url"));
    }

    @Test
    public void exitWithTheExitBoxQuits() throws Exception {
        init();
        AndroidHost.call(AppController::exitSDK);
        // Quitting also ends YSDK and Reyun reporting.
        Shown.press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(AndroidHost.exited);
        assertTrue(YSDKApi.calls.contains("onDestroy"));
        assertTrue(Reyunsdk.calls.contains("reyunexit"));
    }
}

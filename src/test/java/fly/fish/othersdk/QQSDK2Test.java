/*
 * Tests the QQSDK2 channel, which uses Tencent YSDK with a chooser offering WeChat then QQ. All
 * calls go through AppController under Robolectric, and the Reyun reporting calls made at init and
 * exit are checked too. setUp starts the host, watches opened screens and resets QQSDK2's static
 * session, dialog flag and preferences, so every test acts as a fresh process. Each test runs
 * init, then picks QQ in the chooser where a sign-in is needed. A role event's server id later
 * shapes the QQ VIP page URL, and the exit box's neutral and positive buttons log out and quit.
 */
package fly.fish.othersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.tencent.ysdk.api.YSDKApi;
import com.zennetro.zhuding.AndroidHost;
import com.zennetro.zhuding.AppController;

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

/** QQSDK2 (Tencent YSDK, QQ or WeChat sign-in) through AppController's bridge calls. */
@RunWith(RobolectricTestRunner.class)
public class QQSDK2Test {
    /**
     * Shared with QQZGSDK2Test. Its serverId s7 is what the VIP page URL carries.
     */
    static final String LOGIN_EVENT = "{\"eventname\":\"Login\",\"serverId\":\"s7\",\"serverName\":\"Seven\","
            + "\"playerId\":\"r1\",\"playerName\":\"Hero\",\"playerLevel\":\"12\"}";

    @BeforeClass
    public static void chooseChannel() {
        SkipActivity.Publisher = "qqsdk2";
    }

    @Before
    public void setUp() throws Exception {
        YSDKApi.account = "player1";
        AndroidHost.start();
        // Watching from the start lets any test fetch activities the channel opens, such as
        // QVIPWebActivity.
        Shown.watch();
        // A new process: no cached session, the exit box can show, this run's preferences.
        QQSDK2.accessToken = "";
        QQSDK2.isShowDialog = true;
        QQSDK2.sharedPreferences = MyApplication.context.getSharedPreferences("user_info", 0);
    }

    private static void init() {
        AppController.initSDK();
        AndroidHost.settle();
    }

    /** Login through the chooser's QQ button (the WeChat one is first). */
    private static void login() {
        AppController.loginSDK("{}");
        AndroidHost.settle();
        Shown.click(Shown.buttons().get(1));
    }

    @Test
    public void initAnswersStatus0AndStartsYsdk() throws Exception {
        init();
        assertEquals(0, AndroidHost.last("ZCSDK.initSDKResult").getInt("status"));
        // Init both starts YSDK and initialises Reyun reporting.
        assertTrue(YSDKApi.calls.contains("onCreate"));
        assertTrue(Reyunsdk.calls.contains("reyuninit"));
    }

    @Test
    public void loginWithQQEndsInTheSignedInAccount() throws Exception {
        init();
        login();
        JSONObject login = AndroidHost.last("ZCSDK.loginResult");
        assertEquals("player1", login.getString("accountid"));
        assertEquals("token-player1", login.getString("sessionid"));
        // The chooser's second button produced a QQ sign-in.
        assertTrue(YSDKApi.calls.contains("login QQ"));
    }

    @Test
    public void refusedLoginEndsTheProcess() throws Exception {
        init();
        YSDKApi.account = null;
        login();
        assertTrue(AndroidHost.exited);
        assertNull(AndroidHost.last("ZCSDK.loginResult"));
        // Besides ending the process, the refusal shows this toast.
        assertEquals("用户取消", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logoutFromTheExitBox() throws Exception {
        init();
        login();
        AndroidHost.call(AppController::exitSDK);
        Shown.press(DialogInterface.BUTTON_NEUTRAL);
        assertEquals("0", AndroidHost.last("ZCSDK.logoutResult").getString("status"));
        assertTrue(YSDKApi.calls.contains("logout"));
    }

    @Test
    public void unpaidPayAnswersStatus0() throws Exception {
        init();
        // Both pay tests sign in first, so YSDK pays for a logged-in account.
        login();
        AppController.doSdkPay(BDSDKTest.PAY);
        AndroidHost.settle();
        assertEquals(0, AndroidHost.last("ZCSDK.payResult").getInt("status"));
        // The newest YSDK call is the recharge. BDSDKTest.PAY's amount 6 appears as 60, followed
        // by the FF-prefixed order.
        assertTrue(YSDKApi.calls.get(YSDKApi.calls.size() - 1).startsWith("recharge 1 60 FF"));
    }

    @Test
    public void paidPayIsConfirmedAtTheServer() throws Exception {
        init();
        login();
        // No YSDK paid flag is set here: the server mark alone gives status 1.
        AndroidHost.server.markPaid("A1");
        AppController.doSdkPay(BDSDKTest.PAY);
        AndroidHost.settle();
        assertEquals(1, AndroidHost.last("ZCSDK.payResult").getInt("status"));
    }

    @Test
    public void roleDataNamesTheServerOfTheVipPage() throws Exception {
        init();
        login();
        // The role event records server s7, which getQQVipUrl then puts into the page URL.
        AppController.sendDataEvent(LOGIN_EVENT);
        QQSDK2.getQQVipUrl();
        AndroidHost.settle();
        QVIPWebActivity page = Shown.activity(QVIPWebActivity.class);
        // The expected URL is the accountserver setting followed by gameparam=qqvip, openid from
        // the login (player1), an empty uid and serverid s7.
        String url = FilesTool.getSetting("accountserver") + "gameparam=qqvip&openid=player1&uid=&serverid=s7";
        assertEquals(url, page.getIntent().getStringExtra("qqvip_url"));
        // The page's WebView is the first child of its content view, and it must have loaded
        // exactly the URL passed in the intent.
        WebView view = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(url, shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void exitWithTheExitBoxQuits() throws Exception {
        init();
        AndroidHost.call(AppController::exitSDK);
        // Quitting also ends YSDK (onDestroy) and Reyun reporting.
        Shown.press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(AndroidHost.exited);
        assertTrue(YSDKApi.calls.contains("onDestroy"));
        assertTrue(Reyunsdk.calls.contains("reyunexit"));
    }
}

/*
 * Tests the QGSDK channel, which signs in through QQ via Tencent and pays through the QQ wallet
 * via OpenApiFactory. All calls go through AppController under Robolectric. Because QGSDK keeps
 * static state (the logged-out flag and its preferences), setUp resets both so each test behaves
 * like a fresh process. Login opens a dialog whose only button starts the QQ sign-in, and exit
 * opens a quit box whose neutral button logs out and whose positive button quits. The tests also
 * follow the SVIP state, which is filled in later from the server.
 */
package fly.fish.othersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import com.tencent.mobileqq.openpay.api.OpenApiFactory;
import com.tencent.tauth.Tencent;
import com.zennetro.zhuding.AndroidHost;
import com.zennetro.zhuding.AppController;

import fly.fish.asdk.MyApplication;
import fly.fish.asdk.SkipActivity;

import java.util.Collections;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** QGSDK (QQ sign-in, QQ wallet pay) through AppController's bridge calls. */
@RunWith(RobolectricTestRunner.class)
public class QGSDKTest {

    @BeforeClass
    public static void chooseChannel() {
        // Fixed before any host starts, so initSDK picks the qgsdk channel.
        SkipActivity.Publisher = "qgsdk";
    }

    @Before
    public void setUp() throws Exception {
        Tencent.account = "player1";
        // The wallet's paid answer starts as false and is flipped only by the confirmed-pay test.
        OpenApiFactory.paid = false;
        AndroidHost.start();
        // A new process: not logged out, this run's preferences.
        QGSDK.idLoginout = false;
        // Rebound to this test's application context, in private mode (0), so a session saved by
        // an earlier test is not picked up.
        QGSDK.sharedPreferences = MyApplication.context.getSharedPreferences("user_info", 0);
    }

    private static void init() {
        AppController.initSDK();
        AndroidHost.settle();
    }

    /** Login through the dialog's one (QQ) button. */
    private static void login() {
        AppController.loginSDK("{}");
        AndroidHost.settle();
        Shown.click(Shown.buttons().get(0));
    }

    @Test
    public void initAnswersStatus0AndCreatesTheQQApi() throws Exception {
        init();
        assertEquals(0, AndroidHost.last("ZCSDK.initSDKResult").getInt("status"));
        // Init creates the QQ API with QGSDK's own appid.
        assertTrue(Tencent.calls.contains("createInstance " + QGSDK.appid));
    }

    @Test
    public void loginEndsInTheSignedInAccountThenReusesItsSession() throws Exception {
        init();
        login();
        // Counts the full sign-ins so far, to compare after the second login.
        int logins = Collections.frequency(Tencent.calls, "login all");
        JSONObject login = AndroidHost.last("ZCSDK.loginResult");
        assertEquals("player1", login.getString("accountid"));
        assertEquals("token-player1", login.getString("sessionid"));
        // A second login yields a second loginResult while the "login all" count stays the same,
        // because the saved session is reused without asking QQ again.
        login();
        assertEquals(2, AndroidHost.results("ZCSDK.loginResult").size());
        assertEquals(logins, Collections.frequency(Tencent.calls, "login all"));
    }

    @Test
    public void refusedLoginEndsTheProcess() throws Exception {
        init();
        Tencent.account = null;
        login();
        assertTrue(AndroidHost.exited);
        assertNull(AndroidHost.last("ZCSDK.loginResult"));
    }

    @Test
    public void logoutFromTheQuitBox() throws Exception {
        init();
        login();
        AndroidHost.call(AppController::exitSDK);
        // In the quit box, the neutral button logs out and the positive button quits.
        Shown.press(DialogInterface.BUTTON_NEUTRAL);
        assertEquals("0", AndroidHost.last("ZCSDK.logoutResult").getString("status"));
        assertTrue(Tencent.calls.contains("logout"));
    }

    @Test
    public void unpaidPayAnswersStatus0() throws Exception {
        init();
        AppController.doSdkPay(BDSDKTest.PAY);
        AndroidHost.settle();
        assertEquals(0, AndroidHost.last("ZCSDK.payResult").getInt("status"));
        // The wallet request's tokenId is "token-" followed by its own serial number, and its
        // callback scheme is "qwallet" + appid.
        assertEquals("token-" + OpenApiFactory.lastPay.serialNumber, OpenApiFactory.lastPay.tokenId);
        assertEquals("qwallet" + QGSDK.appid, OpenApiFactory.lastPay.callbackScheme);
    }

    @Test
    public void theWalletsAnswerClosesItsCallbackScreen() throws Exception {
        init();
        // Called before the pay so that Shown.activity can find the callback screen the pay opens.
        Shown.watch();
        AppController.doSdkPay(BDSDKTest.PAY);
        AndroidHost.settle();
        assertTrue(Shown.activity(QGpayCallbackActivity.class).isFinishing());
    }

    @Test
    public void paidPayIsConfirmedAtTheServer() throws Exception {
        init();
        OpenApiFactory.paid = true;
        AndroidHost.server.markPaid("A1");
        AppController.doSdkPay(BDSDKTest.PAY);
        AndroidHost.settle();
        assertEquals(1, AndroidHost.last("ZCSDK.payResult").getInt("status"));
    }

    @Test
    public void svipStateComesFromTheServer() throws Exception {
        init();
        login();
        // Still "0" right after login, before getSvip has asked the server.
        assertEquals("0", QGSDK.getIsSvip());
        QGSDK.getSvip();
        // The answer arrives asynchronously, so the loop polls for up to 100 × 50 ms = 5 seconds
        // before the assertion below.
        for (int i = 0; i < 100 && QGSDK.getIsSvip().equals("0"); i++) {
            Thread.sleep(50);
        }
        assertEquals("1", QGSDK.getIsSvip());
        // The openid is the signed-in account.
        assertEquals("player1", QGSDK.getMyOpenid());
    }

    @Test
    public void exitFromTheQuitBox() throws Exception {
        init();
        AndroidHost.call(AppController::exitSDK);
        // The positive button quits the game, unlike the neutral logout above.
        Shown.press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(AndroidHost.exited);
    }
}

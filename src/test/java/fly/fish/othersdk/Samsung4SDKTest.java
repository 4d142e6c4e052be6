/*
 * Tests the Samsung4SDK channel under Robolectric through AppController, with IAppPay's static
 * fields standing in for the Samsung side. Samsung's init never answers, so the first loginSDK
 * only yields the initSDKResult and a second loginSDK performs the sign-in. The helpers keep that
 * order. IAppPay's fields are restored after each test rather than before it. Unlike the other
 * channels, a cancelled or empty sign-in reports nothing and leaves the process running. Exit
 * falls back to the game's own exit alert.
 */
package fly.fish.othersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.samsung.sdk.IAppPay;
import com.zennetro.zhuding.AndroidHost;
import com.zennetro.zhuding.AppController;

import fly.fish.asdk.SkipActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Samsung (Samsung4SDK, reporting through CatHelp and ConfigPlatform), through AppController's bridge calls. */
@RunWith(RobolectricTestRunner.class)
public class Samsung4SDKTest {

    @BeforeClass
    public static void chooseChannel() {
        // Fixed before any host starts, so initSDK picks the samsung4sdk channel.
        SkipActivity.Publisher = "samsung4sdk";
    }

    @Before
    public void setUp() throws Exception {
        AndroidHost.start();
    }

    @After
    public void tearDown() {
        // Restored after every test, so the next one starts with account player1, paid false and
        // an empty call list.
        IAppPay.account = "player1";
        IAppPay.paid = false;
        IAppPay.calls.clear();
    }

    /** Samsung's init never answers the listener, so the first loginSDK starts the aggregator's init. */
    private static void init() throws Exception {
        AppController.initSDK();
        AppController.loginSDK("{}");
        AndroidHost.settle();
    }

    /** Signs in: the pay reads the account the login left. */
    private static void login() throws Exception {
        init();
        // The second loginSDK is the one that signs in. The first, inside init, only answered
        // init.
        AppController.loginSDK("{}");
        AndroidHost.settle();
    }

    @Test
    public void initStartsSamsungAndTheFirstLoginAnswersInit() throws Exception {
        AppController.initSDK();
        AndroidHost.settle();
        assertTrue(IAppPay.calls.contains("init"));
        // initSDK alone calls Samsung's init but sends no initSDKResult.
        assertNull(AndroidHost.last("ZCSDK.initSDKResult"));
        AppController.loginSDK("{}");
        AndroidHost.settle();
        assertEquals(0, AndroidHost.last("ZCSDK.initSDKResult").getInt("status"));
        // The first login answers init with status 0 and does not sign in.
        assertNull(AndroidHost.last("ZCSDK.loginResult"));
    }

    @Test
    public void loginEndsInTheSignedInAccount() throws Exception {
        login();
        JSONObject login = AndroidHost.last("ZCSDK.loginResult");
        assertEquals("1", login.getString("status"));
        // Status is the string "1", and the account id is prefixed with "Samsung4_".
        assertEquals("Samsung4_player1", login.getString("accountid"));
    }

    /** A cancelled sign-in reports nothing: the game keeps waiting. */
    @Test
    public void cancelledLoginAnswersNothing() throws Exception {
        init();
        IAppPay.account = null;
        AppController.loginSDK("{}");
        AndroidHost.settle();
        assertNull(AndroidHost.last("ZCSDK.loginResult"));
        // Unlike the other channels, a cancelled sign-in leaves the process running.
        assertFalse(AndroidHost.exited);
    }

    /** A sign-in that leaves no user id logs nobody in. */
    @Test
    public void signInWithoutAUserIdAnswersNothing() throws Exception {
        init();
        // An empty id is treated like a missing one: no loginResult is sent.
        IAppPay.account = "";
        AppController.loginSDK("{}");
        AndroidHost.settle();
        assertNull(AndroidHost.last("ZCSDK.loginResult"));
    }

    @Test
    public void debugInitChoosesTheDebugEnvironment() throws Exception {
        // Called directly with true as the second argument and a real activity, without going
        // through AppController.
        Samsung4SDK.initSDK(Robolectric.buildActivity(Activity.class).setup().get(), true, null);
        assertEquals(IAppPay.ENVIRONMENT_DEBUG, IAppPay.environment);
    }

    @Test
    public void cancelledPayAnswersStatus0() throws Exception {
        login();
        AppController.doSdkPay(BDSDKTest.PAY.replace("A1", "A2")); // the server confirms this order unpaid
        AndroidHost.settle();
        assertEquals(0, AndroidHost.last("ZCSDK.payResult").getInt("status"));
        // The cancel toast is shown, and the order info starts with price 6 (from BDSDKTest.PAY),
        // num 1 and the signed-in userid.
        assertEquals("很抱歉，订单支付取消", ShadowToast.getTextOfLatestToast());
        assertTrue(IAppPay.lastOrderInfo.startsWith("price=6&num=1&userid=player1&"));
    }

    @Test
    public void paidPayIsConfirmedAtTheServer() throws Exception {
        login();
        IAppPay.paid = true;
        // A1 is BDSDKTest.PAY's order, so the server confirms it as paid.
        AndroidHost.server.markPaid("A1");
        AppController.doSdkPay(BDSDKTest.PAY);
        AndroidHost.settle();
        assertEquals(1, AndroidHost.last("ZCSDK.payResult").getInt("status"));
    }

    /** Without an exit box from the channel's init, the game shows its own exit alert. */
    @Test
    public void exitShowsTheGamesExitAlert() throws Exception {
        init();
        AndroidHost.call(AppController::exitSDK);
        // The game's exit alert is requested with status 0, and no Samsung exit notice is
        // recorded.
        assertEquals(0, AndroidHost.last("ZCSDK.showExitAlert").getInt("status"));
        assertFalse(IAppPay.calls.contains("notice exit"));
    }
}

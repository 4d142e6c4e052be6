/*
 * Exercises the HanFen channel end to end through AppController's static bridge calls, reading the
 * answers AndroidHost records under names such as ZCSDK.loginResult. The publisher is fixed once
 * for the class. AndroidHost.start brings the host up for each test, and the HfCommonSdk double's
 * fields (account, paid, calls, lastRole, lastPay) steer and record what the channel sees. Because
 * HanFen's init never answers on its own, most tests first go through init(), which pairs initSDK
 * with a first loginSDK. A second loginSDK then performs the real login, and AndroidHost.settle
 * runs pending work before each assertion.
 */
package fly.fish.othersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zennetro.zhuding.AndroidHost;
import com.zennetro.zhuding.AppController;

import fly.fish.asdk.SkipActivity;

import java.util.Arrays;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.HfCommonSdk;
import unnamed.HfPayParams;

/** HanFen (HanFenSDK, reporting through H), through AppController's bridge calls. */
@RunWith(RobolectricTestRunner.class)
public class HanFenSDKTest {

    @BeforeClass
    public static void chooseChannel() {
        // Set in @BeforeClass so the channel is already chosen when AndroidHost.start creates the
        // Application in each test.
        SkipActivity.Publisher = "hanfensdk";
    }

    @Before
    public void setUp() throws Exception {
        // Nothing on the double is reset before start, because start itself produces the
        // Application calls that the first test asserts on.
        AndroidHost.start();
    }

    /** Cleared after each test, so the next one still sees what its Application called. */
    @After
    public void tearDown() {
        // Restores the defaults: a signed-in player1 and an unpaid purchase. Tests that null the
        // account or set paid do so only after init.
        HfCommonSdk.account = "player1";
        HfCommonSdk.paid = false;
        HfCommonSdk.calls.clear();
    }

    /** HanFen's init never answers the listener, so the first loginSDK starts the aggregator's init. */
    private static void init() throws Exception {
        // initSDK alone leaves initSDKResult unanswered. The loginSDK that follows is what makes
        // the aggregator send it, and that first login yields no loginResult.
        AppController.initSDK();
        AppController.loginSDK("{}");
        AndroidHost.settle();
    }

    @Test
    public void applicationAndInitStartHanFenAndTheFirstLoginAnswersInit() throws Exception {
        // Only settle here, without a login, so the test can show the init answer is still
        // missing.
        AppController.initSDK();
        AndroidHost.settle();
        // containsAll ignores order and duplicates, so this only proves each of the four calls
        // happened at least once during start and initSDK.
        assertTrue(HfCommonSdk.calls.containsAll(Arrays.asList("attachBaseContext", "initApplication", "initSdk", "onCreate")));
        assertNull(AndroidHost.last("ZCSDK.initSDKResult"));
        AppController.loginSDK("{}");
        AndroidHost.settle();
        // The init status is read as an int, while the login and logout results carry their status
        // as a string.
        assertEquals(0, AndroidHost.last("ZCSDK.initSDKResult").getInt("status"));
        assertNull(AndroidHost.last("ZCSDK.loginResult"));
    }

    @Test
    public void loginEndsInTheSignedInAccount() throws Exception {
        init();
        AppController.loginSDK("{}");
        AndroidHost.settle();
        JSONObject login = AndroidHost.last("ZCSDK.loginResult");
        // A successful login answers the string "1", and the account id is whatever
        // HfCommonSdk.account held.
        assertEquals("1", login.getString("status"));
        assertEquals("player1", login.getString("accountid"));
    }

    @Test
    public void refusedLoginEndsTheProcess() throws Exception {
        init();
        // A null account makes the double refuse the login. The process then exits instead of
        // reporting a failed login.
        HfCommonSdk.account = null;
        AppController.loginSDK("{}");
        AndroidHost.settle();
        assertTrue(AndroidHost.exited);
        assertNull(AndroidHost.last("ZCSDK.loginResult"));
    }

    @Test
    public void logoutEventLogsOut() throws Exception {
        init();
        AppController.loginSDK("{}");
        AndroidHost.settle();
        // This logout is fired from the SDK's side, not requested by the game. The game still sees
        // it as a logoutResult with status "0".
        HfCommonSdk.logout();
        AndroidHost.settle();
        assertEquals("0", AndroidHost.last("ZCSDK.logoutResult").getString("status"));
    }

    @Test
    public void sendDataEventHandsTheRoleToHanFen() throws Exception {
        init();
        // The role JSON is shared with HaiwanSDKTest. It is handed over without settle, so the
        // channel passes it to HanFen synchronously; dataType enter_game is what HanFen receives
        // for this event.
        AppController.sendDataEvent(HaiwanSDKTest.ROLE);
        assertEquals("77", HfCommonSdk.lastRole.values.get("roleId"));
        assertEquals("Ann", HfCommonSdk.lastRole.values.get("roleName"));
        assertEquals("12", HfCommonSdk.lastRole.values.get("roleLevel"));
        assertEquals("3", HfCommonSdk.lastRole.values.get("serverId"));
        assertEquals("enter_game", HfCommonSdk.lastRole.values.get("dataType"));
    }

    @Test
    public void unpaidPayAnswersStatus0() throws Exception {
        init();
        AppController.doSdkPay(BDSDKTest.PAY);
        AndroidHost.settle();
        assertEquals(0, AndroidHost.last("ZCSDK.payResult").getInt("status"));
        HfPayParams pay = HfCommonSdk.lastPay;
        // The extras carry the aggregator's own order number, which begins with FF. Price and
        // product id are passed through from the game's pay JSON.
        assertTrue(pay.mExtrasParams.startsWith("FF"));
        assertEquals("6", pay.mPrice);
        assertEquals("p1", pay.mProductId);
    }

    @Test
    public void paidPayIsConfirmedAtTheServer() throws Exception {
        init();
        // Both sides must agree before payResult carries 1: the double reports the purchase as
        // paid, and the server has the order marked paid.
        HfCommonSdk.paid = true;
        AndroidHost.server.markPaid("A1");
        AppController.doSdkPay(BDSDKTest.PAY);
        AndroidHost.settle();
        assertEquals(1, AndroidHost.last("ZCSDK.payResult").getInt("status"));
    }

    /** Without an exit box from the channel's init, the game shows its own exit alert. */
    @Test
    public void exitShowsTheGamesExitAlert() throws Exception {
        init();
        // exitSDK runs through AndroidHost.call, and its answer is read straight after without
        // settle.
        AndroidHost.call(AppController::exitSDK);
        assertEquals(0, AndroidHost.last("ZCSDK.showExitAlert").getInt("status"));
        // HanFen's own exitGame is never reached; the game's alert handles the exit instead.
        assertFalse(HfCommonSdk.calls.contains("exitGame"));
    }
}

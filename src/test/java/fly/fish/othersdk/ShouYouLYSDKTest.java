/*
 * Drives the shouyoulysdk channel through AppController's init, login, role report, pay and exit
 * calls under Robolectric. Each test checks two things: what reached HuoUnionHelper (its calls
 * list, lastUserInfo and lastOrder), and what the game was answered, read back with
 * AndroidHost.last by callback name. The publisher is fixed once for the class, before any test
 * starts the host. Each test then starts AndroidHost in setUp and runs init() itself before its
 * own steps. HuoUnionHelper's fields are static and so shared by all tests, which is why tearDown
 * puts them back to the defaults the next test expects.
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
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.HuoUnionHelper;
import unnamed.Order;

/** ShouYou (ShouYouLYSDK, HuoUnion, reporting through CatHelp and ConfigPlatform), through AppController's bridge calls. */
@RunWith(RobolectricTestRunner.class)
public class ShouYouLYSDKTest {

    @BeforeClass
    public static void chooseChannel() {
        // The publisher is static and picks the channel, so it has to be in place before setUp
        // starts the host for every test of this class.
        SkipActivity.Publisher = "shouyoulysdk";
    }

    @Before
    public void setUp() throws Exception {
        AndroidHost.start();
    }

    /** Cleared after each test, so the next one still sees what its Application called. */
    @After
    public void tearDown() {
        // These defaults are an account that signs in as player1 and a pay that comes back unpaid;
        // tests that need another outcome change them after init().
        HuoUnionHelper.account = "player1";
        HuoUnionHelper.paid = false;
        HuoUnionHelper.calls.clear();
    }

    private static void init() throws Exception {
        AppController.initSDK();
        AndroidHost.settle();
    }

    @Test
    public void applicationAndInitStartHuoUnionAndGoNextAnswersInit() throws Exception {
        init();
        // containsAll ignores order and extra entries, so this only proves that each step reached
        // HuoUnionHelper at least once.
        assertTrue(HuoUnionHelper.calls.containsAll(Arrays.asList("attachBaseContext", "onCreate", "initSDK", "stopActivity")));
        assertEquals(0, AndroidHost.last("ZCSDK.initSDKResult").getInt("status"));
    }

    @Test
    public void loginEndsInTheSignedInAccount() throws Exception {
        init();
        AppController.loginSDK("{}");
        AndroidHost.settle();
        JSONObject login = AndroidHost.last("ZCSDK.loginResult");
        assertEquals("1", login.getString("status"));
        // The account id reaches the game with a prefix: the HuoUnion account player1 becomes
        // Shouyou4_player1.
        assertEquals("Shouyou4_player1", login.getString("accountid"));
    }

    /** A failed sign-in reports nothing: the game keeps waiting. */
    @Test
    public void refusedLoginAnswersNothing() throws Exception {
        init();
        // Set after init() so initialisation runs normally; a null account is how these tests make
        // the sign-in fail.
        HuoUnionHelper.account = null;
        AppController.loginSDK("{}");
        AndroidHost.settle();
        assertNull(AndroidHost.last("ZCSDK.loginResult"));
        // Unlike the ucsdk610, vivosdk220 and yxgsdk channels, a failed sign-in here does not end
        // the process.
        assertFalse(AndroidHost.exited);
    }

    @Test
    public void sendDataEventHandsTheRoleToHuoUnion() throws Exception {
        init();
        // No settle follows, so the role must reach lastUserInfo within the sendDataEvent call
        // itself.
        AppController.sendDataEvent(GZ_TianYuSDKTest.ROLE);
        Map<String, String> info = HuoUnionHelper.lastUserInfo.values;
        // The role's server and player fields land under HuoUnion's gameServerId, gameServerName,
        // userRoleId and userRoleName keys.
        assertEquals("3", info.get("gameServerId"));
        assertEquals("S1", info.get("gameServerName"));
        assertEquals("77", info.get("userRoleId"));
        assertEquals("Ann", info.get("userRoleName"));
    }

    @Test
    public void cancelledPayWithTheRoleAnswersStatus0() throws Exception {
        init();
        // The role goes first because the order's serverId, 3, is taken from it.
        AppController.sendDataEvent(GZ_TianYuSDKTest.ROLE);
        // AggregatorServer.markPaid has no undo, so reusing A1 could find it already paid by
        // paidPayIsConfirmedAtTheServer.
        AppController.doSdkPay(BDSDKTest.PAY.replace("A1", "A2")); // the server confirms this order unpaid
        AndroidHost.settle();
        assertEquals(0, AndroidHost.last("ZCSDK.payResult").getInt("status"));
        Order order = HuoUnionHelper.lastOrder;
        assertEquals("6", order.amount);
        assertEquals("3", order.serverId);
        // The extension carries an order id in the FF form that AggregatorServer's createorder
        // hands out.
        assertTrue(order.extension.startsWith("FF"));
    }

    @Test
    public void paidPayIsConfirmedAtTheServer() throws Exception {
        init();
        // Status 1 needs both sides to agree: the SDK reports the pay as done, and the server has
        // A1 marked paid, so its confirmation answers yes.
        HuoUnionHelper.paid = true;
        AndroidHost.server.markPaid("A1");
        AppController.doSdkPay(BDSDKTest.PAY);
        AndroidHost.settle();
        assertEquals(1, AndroidHost.last("ZCSDK.payResult").getInt("status"));
    }

    /** goNext gives no exit box, so the game shows its own exit alert. */
    @Test
    public void exitShowsTheGamesExitAlert() throws Exception {
        init();
        AndroidHost.call(AppController::exitSDK);
        assertEquals(0, AndroidHost.last("ZCSDK.showExitAlert").getInt("status"));
        assertFalse(HuoUnionHelper.calls.contains("exit"));
    }
}

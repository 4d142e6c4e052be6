/*
 * Shared test round for every channel built on the Huo game SDK, driven through AppController's
 * bridge calls, with HuosdkManager as the double. setUp seeds the account and paid flag, starts
 * the host and runs initSDK, so every test begins after init. Subclasses only choose the publisher
 * and override the hooks where their channel differs: payProductId, logoutsAfterSwitch, checkInit,
 * checkPurchase and pay. Each assertion reads the last answer AndroidHost recorded under a ZCSDK
 * name, once settle has run pending work.
 */
package fly.fish.othersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.game.sdk.HuosdkManager;
import com.game.sdk.domain.RoleInfo;
import com.zennetro.zhuding.AndroidHost;
import com.zennetro.zhuding.AppController;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The round of a channel on the Huo game SDK, through AppController's bridge calls; each subclass
 * chooses its channel in @BeforeClass, before the Application is created.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class HuoChannelTest {
    /**
     * A1 is the order paidPayIsConfirmedAtTheServer marks as paid. The amount is "6" with no
     * decimals, and the productId is p1.
     */
    static final String PAY = "{\"orderId\":\"A1\",\"amount\":\"6\",\"productId\":\"p1\",\"productName\":\"Gems\","
            + "\"callbackUrl\":\"http://127.0.0.1/cb\",\"callBackData\":\"x\"}";
    /**
     * Tests drop vipLevel and ingot by replacing that exact substring, so the two fields must stay
     * adjacent and in this order.
     */
    static final String ROLE = "{\"eventname\":\"Login\",\"playerId\":\"r1\",\"playerName\":\"Hero\",\"playerLevel\":\"12\","
            + "\"vipLevel\":\"3\",\"ingot\":\"50\",\"serverId\":\"7\",\"serverName\":\"S7\",\"factionName\":\"F\","
            + "\"careerId\":\"2\",\"roleCTime\":\"1500000000\",\"campId\":\"1\"}";

    @Before
    public void setUp() throws Exception {
        HuosdkManager.account = "player1";
        HuosdkManager.paid = false;
        AndroidHost.start();
        // Init runs here for every test, so initAnswersStatus0 only reads an answer already given.
        AppController.initSDK();
        AndroidHost.settle();
    }

    /** The product id the SDK's pay carries. */
    protected String payProductId() {
        // By default the expected product id equals PAY's amount, "6", rather than its productId
        // p1.
        return "6";
    }

    /** The logouts the game has seen once an account switch follows a logout. */
    protected int logoutsAfterSwitch() {
        // By default an account switch sends a logout of its own before logging the new account
        // in. After an earlier plain logout, that makes two logout results.
        return 2;
    }

    /** What else the channel's init reaches. */
    protected void checkInit() {
    }

    /** What else the channel's pay result reaches. */
    protected void checkPurchase(boolean paid) {
    }

    /**
     * Returns after settle, so either the login answer or the exit has already happened.
     */
    static void login() throws Exception {
        AppController.loginSDK("{}");
        AndroidHost.settle();
    }

    /**
     * An instance method so a subclass can add steps before the pay, as JXSDSDKTest does with role
     * data.
     */
    void pay() throws Exception {
        AppController.doSdkPay(PAY);
        AndroidHost.settle();
    }

    @Test
    public void initAnswersStatus0() throws Exception {
        assertEquals(0, AndroidHost.last("ZCSDK.initSDKResult").getInt("status"));
        checkInit();
    }

    @Test
    public void loginEndsInTheSignedInAccount() throws Exception {
        login();
        JSONObject login = AndroidHost.last("ZCSDK.loginResult");
        assertEquals("1", login.getString("status"));
        assertEquals("player1", login.getString("accountid"));
        assertEquals("token-player1", login.getString("sessionid"));
    }

    @Test
    public void refusedLoginEndsTheProcess() throws Exception {
        HuosdkManager.account = null;
        login();
        assertTrue(AndroidHost.exited);
        assertNull(AndroidHost.last("ZCSDK.loginResult"));
    }

    @Test
    public void logoutLogsOutAndAccountSwitchLogsIn() throws Exception {
        login();
        // Code 1 is taken as a plain logout, and code 3 below as an account switch, which also
        // logs the current account in.
        HuosdkManager.loggedOut(1);
        AndroidHost.settle();
        assertEquals("0", AndroidHost.last("ZCSDK.logoutResult").getString("status"));

        // Set before the switch, because the login that follows the switch reads this account.
        HuosdkManager.account = "player2";
        HuosdkManager.loggedOut(3);
        AndroidHost.settle();
        assertEquals(logoutsAfterSwitch(), AndroidHost.results("ZCSDK.logoutResult").size());
        assertEquals("player2", AndroidHost.last("ZCSDK.loginResult").getString("accountid"));
    }

    @Test
    public void roleDataReachesTheSDK() throws Exception {
        AppController.sendDataEvent(ROLE);
        AndroidHost.settle();
        RoleInfo role = HuosdkManager.lastRole;
        // role_type is 1 for this Login event. playerLevel "12" and vipLevel "3" arrive as ints,
        // while the ids and server name stay strings.
        assertEquals(1, role.role_type);
        assertEquals("r1", role.role_id);
        assertEquals("Hero", role.role_name);
        assertEquals(12, role.role_level);
        assertEquals(3, role.role_vip);
        assertEquals("7", role.server_id);
        assertEquals("S7", role.server_name);
    }

    @Test
    public void roleWithoutVipLevelOrIngotReachesTheSDK() throws Exception {
        // Cleared so the assertion proves this event set it. A role with no vipLevel still reaches
        // the SDK, with role_vip 0.
        HuosdkManager.lastRole = null;
        AppController.sendDataEvent(ROLE.replace("\"vipLevel\":\"3\",\"ingot\":\"50\",", ""));
        AndroidHost.settle();
        assertEquals("r1", HuosdkManager.lastRole.role_id);
        assertEquals(0, HuosdkManager.lastRole.role_vip);
    }

    @Test
    public void unpaidPayWithDecimalsIsPaidAsGiven() throws Exception {
        // "6.00" must reach the SDK as the price 6, the same as "6" does.
        AppController.doSdkPay(PAY.replace("\"amount\":\"6\"", "\"amount\":\"6.00\""));
        AndroidHost.settle();
        assertEquals(6f, HuosdkManager.lastPay.product_price, 0f);
        assertEquals(0, AndroidHost.last("ZCSDK.payResult").getInt("status"));
    }

    @Test
    public void unpaidPayAnswersStatus0() throws Exception {
        pay();
        assertEquals(0, AndroidHost.last("ZCSDK.payResult").getInt("status"));
        // cp_order_id is the aggregator's order number starting with FF, not the game's A1.
        assertTrue(HuosdkManager.lastPay.cp_order_id.startsWith("FF"));
        assertEquals(payProductId(), HuosdkManager.lastPay.product_id);
        assertEquals(6f, HuosdkManager.lastPay.product_price, 0f);
        // The hook runs last, so channel checks look at the same pay that was just asserted.
        checkPurchase(false);
    }

    @Test
    public void paidPayIsConfirmedAtTheServer() throws Exception {
        HuosdkManager.paid = true;
        // Both the double's paid flag and the server's mark for A1 are needed for status 1.
        AndroidHost.server.markPaid("A1");
        pay();
        assertEquals(1, AndroidHost.last("ZCSDK.payResult").getInt("status"));
        checkPurchase(true);
    }

    @Test
    public void exitIsTheGamesOwnAlert() throws Exception {
        // Exit shows the game's own alert with status 0 and leaves the process running.
        AndroidHost.call(AppController::exitSDK);
        assertEquals(0, AndroidHost.last("ZCSDK.showExitAlert").getInt("status"));
        assertFalse(AndroidHost.exited);
    }
}

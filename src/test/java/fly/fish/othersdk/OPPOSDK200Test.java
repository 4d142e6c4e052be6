/*
 * Checks the OPPO game center channel end to end under Robolectric. The game's JSON calls go
 * through AppController, and the test compares what reaches GameCenterSDK's static fields and call
 * list with the results that AndroidHost records. Each test starts the host, calls init itself and
 * clears the shared call list afterwards. The cases cover sign-in and its cancellation, unpaid and
 * server-confirmed payment, level-up role reporting and exit.
 */
package fly.fish.othersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.nearme.game.sdk.GameCenterSDK;
import com.nearme.game.sdk.common.model.biz.PayInfo;
import com.zennetro.zhuding.AndroidHost;
import com.zennetro.zhuding.AppController;

import fly.fish.asdk.SkipActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** OPPO (game center SDK), chosen as the publisher before the application starts. */
@RunWith(RobolectricTestRunner.class)
public class OPPOSDK200Test {
    /**
     * Order O1 with amount "6". The game's callbackUrl here differs from the URL the SDK receives,
     * which ends in gameparam=notify.
     */
    static final String PAY = "{\"orderId\":\"O1\",\"amount\":\"6\",\"productId\":\"p1\",\"productName\":\"Gems\","
            + "\"callbackUrl\":\"http://127.0.0.1/cb\",\"callBackData\":\"x\"}";
    /**
     * The level arrives as the string "12" and must reach roleInfo as the int 12.
     */
    static final String ROLE = "{\"eventname\":\"Levelup\",\"playerId\":\"r7\",\"playerName\":\"Hero\",\"playerLevel\":\"12\","
            + "\"serverId\":\"s3\",\"serverName\":\"Server 3\"}";

    @BeforeClass
    public static void chooseChannel() {
        // Fixed before any test starts the host, so initSDK picks this channel.
        SkipActivity.Publisher = "opposdk200";
    }

    @Before
    public void setUp() throws Exception {
        // Static fields that steer the outcome. They are restored here because single tests null
        // the account or set paid.
        GameCenterSDK.account = "player1";
        GameCenterSDK.paid = false;
        AndroidHost.start();
    }

    @After
    public void tearDown() {
        // calls is static and shared by every test, so it is cleared to keep contains checks from
        // seeing an earlier test's entries.
        GameCenterSDK.calls.clear();
    }

    private static void init() throws Exception {
        AppController.initSDK();
        AndroidHost.settle();
    }

    private static void login() throws Exception {
        AppController.loginSDK("{}");
        AndroidHost.settle();
    }

    @Test
    public void initAnswersStatus0() throws Exception {
        init();
        assertTrue(GameCenterSDK.calls.contains("init"));
        assertEquals(0, AndroidHost.last("ZCSDK.initSDKResult").getInt("status"));
    }

    @Test
    public void loginEndsInTheSignedInAccountWithTokenAndSsoid() throws Exception {
        init();
        login();
        JSONObject login = AndroidHost.last("ZCSDK.loginResult");
        assertEquals("1", login.getString("status"));
        assertEquals("player1", login.getString("accountid"));
        // The session id joins the token and the account's ssoid with '&': "token-player1" + "&" +
        // "player1".
        assertEquals("token-player1&player1", login.getString("sessionid"));
        assertEquals("myself", login.getString("customstring"));
    }

    @Test
    public void cancelledLoginEndsTheProcess() throws Exception {
        init();
        // Nulled after init, so only the sign-in fails, not init.
        GameCenterSDK.account = null;
        login();
        assertTrue(AndroidHost.exited);
        assertNull(AndroidHost.last("ZCSDK.loginResult"));
    }

    @Test
    public void unpaidPayAnswersStatus0() throws Exception {
        init();
        AppController.doSdkPay(PAY);
        AndroidHost.settle();
        assertEquals(0, AndroidHost.last("ZCSDK.payResult").getInt("status"));
        PayInfo info = GameCenterSDK.lastPay;
        // The order handed to OPPO is "FF" followed only by digits, and attach is that order with
        // "@keke" appended.
        assertTrue(info.order.matches("FF\\d+"));
        assertEquals(info.order + "@keke", info.attach);
        // The string amount 6 reaches PayInfo multiplied by 100, giving 600.
        assertEquals(600, info.amount);
        assertTrue(info.callbackUrl.endsWith("gameparam=notify"));
    }

    @Test
    public void paidPayIsConfirmedAtTheServer() throws Exception {
        init();
        GameCenterSDK.paid = true;
        // O1 matches PAY's orderId, so the server confirmation finds the order paid.
        AndroidHost.server.markPaid("O1");
        AppController.doSdkPay(PAY);
        AndroidHost.settle();
        assertEquals(1, AndroidHost.last("ZCSDK.payResult").getInt("status"));
    }

    @Test
    public void levelUpIsReportedAsTheRoleData() throws Exception {
        init();
        // No settle call is needed here: roleInfo is already filled when sendDataEvent returns.
        AppController.sendDataEvent(ROLE);
        assertEquals("r7", GameCenterSDK.roleInfo.roleId);
        assertEquals("Hero", GameCenterSDK.roleInfo.roleName);
        assertEquals(12, GameCenterSDK.roleInfo.roleLevel);
        assertEquals("s3", GameCenterSDK.roleInfo.serverId);
        assertEquals("Server 3", GameCenterSDK.roleInfo.serverName);
    }

    @Test
    public void exitEnds() throws Exception {
        init();
        // No dialog is pressed. By the time the call returns, the SDK's onExit has run and the
        // process has ended.
        AndroidHost.call(AppController::exitSDK);
        assertTrue(GameCenterSDK.calls.contains("onExit"));
        assertTrue(AndroidHost.exited);
    }
}

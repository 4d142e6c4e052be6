/*
 * Drives the MCH channel through AppController and checks the answers, together with the MCApi
 * stub's recorded calls and its last order. The stub is reset before each test, while JLibrary's
 * first recorded call is expected to come from the application start before any test code runs.
 * The role data sent through sendDataEvent is needed twice: it is uploaded at once, and later pays
 * take the role name and server id from it. A pay answers status 1 only when the stub reports it
 * paid and the server has order C1 marked.
 */
package fly.fish.othersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bun.miitmdid.core.JLibrary;
import com.mchsdk.open.MCApi;
import com.zennetro.zhuding.AndroidHost;
import com.zennetro.zhuding.AppController;

import fly.fish.asdk.SkipActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** MCH (C7sdk), through AppController's bridge calls. */
@RunWith(RobolectricTestRunner.class)
public class C7sdkTest {
    /**
     * The amount here is "6.00", a decimal string, and is expected to reach the channel as 600.
     */
    static final String PAY = "{\"orderId\":\"C1\",\"amount\":\"6.00\",\"productId\":\"p1\",\"productName\":\"Gems\","
            + "\"callbackUrl\":\"http://127.0.0.1/cb\",\"callBackData\":\"x\"}";
    /**
     * The server id s1, server name One, role name Hero and level 12 in this role are what the
     * upload and pay assertions look for.
     */
    static final String ROLE = "{\"eventname\":\"Login\",\"playerId\":\"r1\",\"playerName\":\"Hero\","
            + "\"playerLevel\":\"12\",\"serverId\":\"s1\",\"serverName\":\"One\"}";

    @BeforeClass
    public static void chooseChannel() {
        SkipActivity.Publisher = "c7sdk";
    }

    @Before
    public void setUp() throws Exception {
        MCApi.account = "player1";
        MCApi.paid = false;
        MCApi.calls.clear();
        AndroidHost.start();
    }

    private static void init() throws Exception {
        AppController.initSDK();
        AndroidHost.settle();
    }

    private static void login() throws Exception {
        init();
        AppController.loginSDK("{}");
        AndroidHost.settle();
    }

    @Test
    public void applicationAndActivityInitAnswerStatus0() throws Exception {
        // This is checked before init is called, so the "InitEntry YourApplication" call must
        // already have been made during the application's start.
        assertEquals("InitEntry YourApplication", JLibrary.calls.get(0));
        init();
        assertTrue(MCApi.calls.contains("init"));
        assertEquals(0, AndroidHost.last("ZCSDK.initSDKResult").getInt("status"));
    }

    @Test
    public void loginEndsInTheSignedInAccount() throws Exception {
        login();
        JSONObject login = AndroidHost.last("ZCSDK.loginResult");
        assertEquals("player1", login.getString("accountid"));
        // The session id is the stub's token for the account, with nothing appended.
        assertEquals("token-player1", login.getString("sessionid"));
    }

    @Test
    public void refusedLoginEndsTheProcess() throws Exception {
        MCApi.account = null;
        login();
        assertTrue(AndroidHost.exited);
        assertNull(AndroidHost.last("ZCSDK.loginResult"));
    }

    @Test
    public void logoutFromTheSdkLogsOut() throws Exception {
        login();
        // A logout raised by the SDK itself must reach the game as logoutResult with string status
        // "0".
        MCApi.logout();
        AndroidHost.settle();
        assertEquals("0", AndroidHost.last("ZCSDK.logoutResult").getString("status"));
    }

    @Test
    public void unpaidPayAnswersStatus0() throws Exception {
        login();
        AppController.sendDataEvent(ROLE); // the pay reads the role data
        AppController.doSdkPay(PAY);
        AndroidHost.settle();
        assertEquals(0, AndroidHost.last("ZCSDK.payResult").getInt("status"));
        // "6.00" becomes 600, an amount in cents.
        assertEquals(600, MCApi.lastOrder.amount);
        // Role name and server id come from the ROLE sent earlier; without that event these fields
        // would have nothing to carry.
        assertEquals("Hero", MCApi.lastOrder.roleName);
        assertEquals("s1", MCApi.lastOrder.gameServerId);
        // The game's own order id C1 is not what the channel gets here; extendInfo is expected to
        // hold an id that starts with "FF".
        assertTrue(MCApi.lastOrder.extendInfo.startsWith("FF"));
    }

    @Test
    public void paidPayIsConfirmedAtTheServer() throws Exception {
        login();
        AppController.sendDataEvent(ROLE);
        MCApi.paid = true;
        AndroidHost.server.markPaid("C1");
        AppController.doSdkPay(PAY);
        AndroidHost.settle();
        assertEquals(1, AndroidHost.last("ZCSDK.payResult").getInt("status"));
    }

    @Test
    public void roleDataReachesUploadRole() throws Exception {
        init();
        AppController.sendDataEvent(ROLE);
        // Upload arguments are expected in the order server id, server name, role name, level.
        assertTrue(MCApi.calls.contains("uploadRole s1 One Hero 12"));
    }

    @Test
    public void exitQuitsThroughTheExitDialog() throws Exception {
        init();
        AndroidHost.call(AppController::exitSDK);
        // Exit goes through the channel's exit dialog, and the process must end afterward.
        assertTrue(MCApi.calls.contains("exitDialog"));
        assertTrue(AndroidHost.exited);
    }
}

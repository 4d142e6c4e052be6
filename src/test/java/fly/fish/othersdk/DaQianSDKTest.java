/*
 * Drives the DaQian channel through AppController and checks the answers along with what the
 * NafCommonSdk stub recorded: its calls list, its last pay and its last submitted data. The
 * application's attach and create steps and the activity's resume must all reach the stub, besides
 * init itself. Role events are checked field by field, after the JSON strings have become numbers,
 * including a role that has no server id. As elsewhere, pay status 1 needs both the stub's paid
 * flag and the server's record of order D1.
 */
package fly.fish.othersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zennetro.zhuding.AndroidHost;
import com.zennetro.zhuding.AppController;

import fly.fish.asdk.SkipActivity;

import naf.sdk.shell.proxy.NafCommonSdk;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** DaQian (naf.sdk) through AppController's bridge calls. */
@RunWith(RobolectricTestRunner.class)
public class DaQianSDKTest {
    static final String PAY = "{\"orderId\":\"D1\",\"amount\":\"6.00\",\"productId\":\"p1\",\"productName\":\"Gems\","
            + "\"callbackUrl\":\"http://127.0.0.1/cb\",\"callBackData\":\"x\"}";
    /**
     * Every numeric field here is a string in the JSON and is expected to arrive at submitData as
     * an int, for example "12" becoming roleLevel 12 and "50" becoming remainCoinNum 50.
     */
    static final String ROLE = "{\"eventname\":\"Levelup\",\"serverId\":\"3\",\"serverName\":\"S3\",\"playerId\":\"r1\","
            + "\"playerName\":\"Hero\",\"playerLevel\":\"12\",\"vipLevel\":\"2\",\"ingot\":\"50\",\"factionName\":\"F\"}";

    @BeforeClass
    public static void channel() {
        SkipActivity.Publisher = "daqiansdk";
    }

    @Before
    public void setUp() throws Exception {
        NafCommonSdk.account = "player1";
        NafCommonSdk.paid = false;
        // Only account and paid are reset; calls and the last pay and data records are not
        // cleared, so these tests use contains or the newest record rather than exact lists.
        AndroidHost.start();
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
    public void applicationAndInitReachNafAndAnswerStatus0() throws Exception {
        init();
        assertEquals(0, AndroidHost.last("ZCSDK.initSDKResult").getInt("status"));
        // These three expectations need the application lifecycle and the activity's resume to
        // reach the stub, not just initSDK.
        assertTrue(NafCommonSdk.calls.contains("onApplicationAttachBaseContextInApplication"));
        assertTrue(NafCommonSdk.calls.contains("onApplicationCreate"));
        assertTrue(NafCommonSdk.calls.contains("onResume"));
    }

    @Test
    public void loginEndsInTheSignedInAccount() throws Exception {
        init();
        login();
        JSONObject login = AndroidHost.last("ZCSDK.loginResult");
        assertEquals("player1", login.getString("accountid"));
        // Only the token prefix is fixed; whatever follows the "|" is not checked.
        assertTrue(login.getString("sessionid").startsWith("token-player1|"));
        assertEquals("myself", login.getString("customstring"));
    }

    @Test
    public void cancelledLoginEndsTheProcess() throws Exception {
        init();
        NafCommonSdk.account = null;
        login();
        assertTrue(AndroidHost.exited);
        assertNull(AndroidHost.last("ZCSDK.loginResult"));
    }

    @Test
    public void logoutFromTheSdkReachesTheGame() throws Exception {
        init();
        login();
        // A logout started from the SDK side must reach the game as logoutResult with string
        // status "0".
        NafCommonSdk.logout();
        AndroidHost.settle();
        assertEquals("0", AndroidHost.last("ZCSDK.logoutResult").getString("status"));
    }

    @Test
    public void unpaidPayAnswersStatus0() throws Exception {
        init();
        AppController.doSdkPay(PAY);
        AndroidHost.settle();
        assertEquals(0, AndroidHost.last("ZCSDK.payResult").getInt("status"));
        // "6.00" is expected to become totalPrice 600, an amount in cents.
        assertEquals(600, NafCommonSdk.lastPay.totalPrice);
        assertTrue(NafCommonSdk.lastPay.orderId.startsWith("FF"));
        // The callback URL given to the channel must end in gameparam=notify, while the game's own
        // callbackUrl in PAY has no such parameter.
        assertTrue(NafCommonSdk.lastPay.callBackUrl.endsWith("gameparam=notify"));
    }

    @Test
    public void paidPayIsConfirmedAtTheServer() throws Exception {
        init();
        NafCommonSdk.paid = true;
        AndroidHost.server.markPaid("D1");
        AppController.doSdkPay(PAY);
        AndroidHost.settle();
        assertEquals(1, AndroidHost.last("ZCSDK.payResult").getInt("status"));
    }

    @Test
    public void roleDataReachesNafSubmitData() throws Exception {
        init();
        AppController.sendDataEvent(ROLE);
        // A Levelup event is expected to arrive as dataType 4, and serverId "3" as the int 3.
        assertEquals(4, NafCommonSdk.lastData.dataType);
        assertEquals(3, NafCommonSdk.lastData.serverId);
        assertEquals("Hero", NafCommonSdk.lastData.roleName);
        assertEquals(12, NafCommonSdk.lastData.roleLevel);
        assertEquals(2, NafCommonSdk.lastData.vip);
        assertEquals(50, NafCommonSdk.lastData.remainCoinNum);
    }

    @Test
    public void exitQuitsThroughNaf() throws Exception {
        init();
        AndroidHost.call(AppController::exitSDK);
        assertTrue(NafCommonSdk.calls.contains("nafExit"));
        assertTrue(AndroidHost.exited);
    }

    @Test
    public void roleWithoutServerIdReachesNafSubmitData() throws Exception {
        init();
        // Removing the serverId pair and its comma keeps the JSON valid, so this checks only how a
        // missing key is handled.
        AppController.sendDataEvent(ROLE.replace("\"serverId\":\"3\",", ""));
        assertEquals(4, NafCommonSdk.lastData.dataType);
        // A missing server id becomes 0, and the other fields still get through, so it causes no
        // failure.
        assertEquals(0, NafCommonSdk.lastData.serverId);
        assertEquals("Hero", NafCommonSdk.lastData.roleName);
        assertEquals(2, NafCommonSdk.lastData.vip);
    }
}

/*
 * Checks the yxgsdk channel through AppController: init, login, a failed login, pays with and
 * without payment, a level-up role report and exit. Each test reads back what YXGSDK recorded and
 * what the game was answered. Each test resets YXGSDK's account and paid flag, starts the host and
 * then runs init() itself. pay() reports the role first because the pay takes its role id from it.
 */
package fly.fish.othersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.yxgsdk.common.YXGSDK;
import com.zennetro.zhuding.AndroidHost;
import com.zennetro.zhuding.AppController;

import fly.fish.asdk.SkipActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Yxg (com.yxgsdk) through AppController's bridge calls. */
@RunWith(RobolectricTestRunner.class)
public class YxgSDKTest {
    static final String PAY = "{\"orderId\":\"Y1\",\"amount\":\"6.00\",\"productId\":\"p1\",\"productName\":\"Gems\","
            + "\"callbackUrl\":\"http://127.0.0.1/cb\",\"callBackData\":\"x\"}";
    /**
     * vipLevel, ingot and factionName are all read, since setExtData reports each of them.
     */
    static final String ROLE = "{\"eventname\":\"Login\",\"serverId\":\"3\",\"serverName\":\"S3\",\"playerId\":\"r1\","
            + "\"playerName\":\"Hero\",\"playerLevel\":\"12\",\"vipLevel\":\"2\",\"ingot\":\"50\",\"factionName\":\"F\"}";

    @BeforeClass
    public static void channel() {
        SkipActivity.Publisher = "yxgsdk";
    }

    @Before
    public void setUp() throws Exception {
        YXGSDK.account = "player1";
        YXGSDK.paid = false;
        AndroidHost.start();
    }

    private static void init() throws Exception {
        AppController.initSDK();
        AndroidHost.settle();
    }

    /** The game reports its role before it pays: the pay reads it. */
    private static void pay() throws Exception {
        AppController.sendDataEvent(ROLE);
        AppController.doSdkPay(PAY);
        AndroidHost.settle();
    }

    @Test
    public void initAnswersStatus0() throws Exception {
        init();
        assertEquals(0, AndroidHost.last("ZCSDK.initSDKResult").getInt("status"));
        assertTrue(YXGSDK.calls.contains("onCreate"));
    }

    @Test
    public void loginEndsInTheSignedInAccount() throws Exception {
        init();
        AppController.loginSDK("{}");
        AndroidHost.settle();
        JSONObject login = AndroidHost.last("ZCSDK.loginResult");
        assertEquals("player1", login.getString("accountid"));
        // The session id is several parts joined by |, and only the last two, token-player1 and
        // sess-player1, are fixed, so endsWith is used.
        assertTrue(login.getString("sessionid").endsWith("|token-player1|sess-player1"));
        assertEquals("myself", login.getString("customstring"));
    }

    @Test
    public void cancelledLoginEndsTheProcess() throws Exception {
        init();
        // Set after init() so that only the sign-in fails; the process then ends with no login
        // answer.
        YXGSDK.account = null;
        AppController.loginSDK("{}");
        AndroidHost.settle();
        assertTrue(AndroidHost.exited);
        assertNull(AndroidHost.last("ZCSDK.loginResult"));
    }

    @Test
    public void unpaidPayAnswersStatus0() throws Exception {
        init();
        pay();
        assertEquals(0, AndroidHost.last("ZCSDK.payResult").getInt("status"));
        // The pay is sent as 6.00 but reaches Yxg as 6, with the decimals dropped.
        assertEquals("6", YXGSDK.lastPay.amount);
        // billno is the FF order id that the server created, not the game's Y1.
        assertTrue(YXGSDK.lastPay.billno.startsWith("FF"));
        // The role id r1 comes from ROLE, sent just before the pay.
        assertEquals("r1", YXGSDK.lastPay.roleid);
    }

    @Test
    public void paidPayIsConfirmedAtTheServer() throws Exception {
        init();
        YXGSDK.paid = true;
        // Status 1 needs both YXGSDK.paid and the server's mark on Y1.
        AndroidHost.server.markPaid("Y1");
        pay();
        assertEquals(1, AndroidHost.last("ZCSDK.payResult").getInt("status"));
    }

    @Test
    public void roleDataReachesSetExtData() throws Exception {
        init();
        // Replacing Login with Levelup changes only the eventname, which reaches setExtData as the
        // type levelUp.
        AppController.sendDataEvent(ROLE.replace("Login", "Levelup"));
        // The recorded fields come in this order: type, role id r1, name Hero, level 12, server id
        // 3, server name S3, then ingot 50, vip 2 and faction F.
        assertTrue(YXGSDK.calls.contains("setExtData levelUp r1 Hero 12 3 S3 50 2 F"));
    }

    @Test
    public void exitQuitsThroughYxg() throws Exception {
        init();
        AndroidHost.call(AppController::exitSDK);
        // The exit goes through Yxg's own exit call, and the process then ends.
        assertTrue(YXGSDK.calls.contains("exit"));
        assertTrue(AndroidHost.exited);
    }
}

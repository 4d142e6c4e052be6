/*
 * Checks the vivosdk220 channel through AppController: init, login with its token and custom
 * string, a failed login that ends the process, a logout from the SDK, a role report, pays with
 * and without payment, and exit. VivoUnionSDK's account and paid flag are set before each host
 * start. Its call list is cleared only after each test, so it holds everything from this test's
 * start on. pay() sends the role before the pay because the pay info reads the role's name.
 */
package fly.fish.othersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;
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

/** vivo (union SDK), chosen as the publisher before the application starts. */
@RunWith(RobolectricTestRunner.class)
public class VivoSDK220Test {
    /**
     * V1 is the merchant order that paidPayIsConfirmedAtTheServer marks paid.
     */
    static final String PAY = "{\"orderId\":\"V1\",\"amount\":\"6\",\"productId\":\"p1\",\"productName\":\"Gems\","
            + "\"callbackUrl\":\"http://127.0.0.1/cb\",\"callBackData\":\"x\"}";
    /**
     * Also carries vipLevel, ingot and factionName, which none of the roleInfo fields checked
     * below include.
     */
    static final String ROLE = "{\"eventname\":\"Login\",\"playerId\":\"r7\",\"playerName\":\"Hero\",\"playerLevel\":\"12\","
            + "\"serverId\":\"s3\",\"serverName\":\"Server 3\",\"vipLevel\":\"2\",\"ingot\":\"50\",\"factionName\":\"Guild\"}";

    @BeforeClass
    public static void chooseChannel() {
        SkipActivity.Publisher = "vivosdk220";
    }

    @Before
    public void setUp() throws Exception {
        VivoUnionSDK.account = "player1";
        VivoUnionSDK.paid = false;
        AndroidHost.start();
    }

    @After
    public void tearDown() {
        VivoUnionSDK.calls.clear();
    }

    private static void init() throws Exception {
        AppController.initSDK();
        AndroidHost.settle();
    }

    private static void login() throws Exception {
        AppController.loginSDK("{}");
        AndroidHost.settle();
    }

    /** The game reports its role on entering, then pays: the pay carries the role. */
    private static void pay() throws Exception {
        // There is no settle between the two calls, so the role has to be taken in before doSdkPay
        // reads it.
        AppController.sendDataEvent(ROLE);
        AppController.doSdkPay(PAY);
        AndroidHost.settle();
    }

    @Test
    public void initAfterTheApplicationsInitAnswersStatus0() throws Exception {
        init();
        // get(0) rather than contains, so initSdk must be the first call recorded in this test.
        assertEquals("initSdk", VivoUnionSDK.calls.get(0));
        assertEquals(0, AndroidHost.last("ZCSDK.initSDKResult").getInt("status"));
    }

    @Test
    public void loginEndsInTheSignedInAccountAndItsToken() throws Exception {
        init();
        login();
        JSONObject login = AndroidHost.last("ZCSDK.loginResult");
        assertEquals("1", login.getString("status"));
        assertEquals("player1", login.getString("accountid"));
        assertEquals("token-player1", login.getString("sessionid"));
        assertEquals("myself", login.getString("customstring"));
    }

    @Test
    public void cancelledLoginEndsTheProcess() throws Exception {
        init();
        // Set after init() so that only the sign-in fails.
        VivoUnionSDK.account = null;
        login();
        // The process ends and no login answer is sent, as on the ucsdk610 and yxgsdk channels.
        assertTrue(AndroidHost.exited);
        assertNull(AndroidHost.last("ZCSDK.loginResult"));
    }

    @Test
    public void logoutInTheSdkLogsOut() throws Exception {
        init();
        login();
        // The logout comes from the SDK's side, and the game is then answered through logoutResult
        // with status "0".
        VivoUnionSDK.logout();
        AndroidHost.settle();
        assertEquals("0", AndroidHost.last("ZCSDK.logoutResult").getString("status"));
    }

    @Test
    public void unpaidPayAnswersStatus0() throws Exception {
        init();
        pay();
        assertEquals(0, AndroidHost.last("ZCSDK.payResult").getInt("status"));
        VivoPayInfo info = VivoUnionSDK.lastPay;
        // vivo gets an FF-prefixed order id of the kind AggregatorServer's createorder gives, not
        // the game's own V1.
        assertTrue(info.cpOrderNo.matches("FF\\d+"));
        // The notify URL is the createorder answer's notifyurl, which ends in gameparam=notify.
        assertTrue(info.notifyUrl.endsWith("gameparam=notify"));
        // The amount 6 reaches vivo as 600, which is the amount times 100.
        assertEquals("600", info.orderAmount);
        // The name comes from ROLE, which is why pay() must report the role first.
        assertEquals("Hero", info.roleName);
        // This checks only the form of the signature, 32 lowercase hex characters (the shape of an
        // MD5 hex digest), not its value.
        assertTrue(info.vivoSignature.matches("[0-9a-f]{32}"));
    }

    @Test
    public void paidPayIsConfirmedAtTheServer() throws Exception {
        init();
        VivoUnionSDK.paid = true;
        AndroidHost.server.markPaid("V1");
        pay();
        assertEquals(1, AndroidHost.last("ZCSDK.payResult").getInt("status"));
        // After a confirmed pay the wrapper also sends vivo a completed-order notice.
        assertTrue(VivoUnionSDK.calls.contains("sendCompleteOrderNotification"));
    }

    @Test
    public void roleDataIsReportedAsTheRoleInfo() throws Exception {
        init();
        AppController.sendDataEvent(ROLE);
        assertEquals("r7", VivoUnionSDK.roleInfo.roleId);
        // roleLevel stays the text "12" here, unlike UC's Long.
        assertEquals("12", VivoUnionSDK.roleInfo.roleLevel);
        assertEquals("Hero", VivoUnionSDK.roleInfo.roleName);
        assertEquals("s3", VivoUnionSDK.roleInfo.serverId);
        assertEquals("Server 3", VivoUnionSDK.roleInfo.serverName);
    }

    @Test
    public void exitConfirmedEnds() throws Exception {
        init();
        AndroidHost.call(AppController::exitSDK);
        assertTrue(VivoUnionSDK.calls.contains("exit"));
        assertTrue(AndroidHost.exited);
    }
}

/*
 * Exercises the ucsdk610 channel end to end. Init, login, logout, role report, pay and exit go in
 * through AppController, and the test reads what reached UCGameSdk (its calls, lastPay and
 * lastRole) and what the game was answered. setUp resets UCGameSdk's static account, paid flag and
 * call list before the host starts, so every test begins able to sign in and unpaid. Most tests
 * start from login(), which runs init and then login and settles after each. A refused login on
 * this channel ends the process instead of answering.
 */
package fly.fish.othersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cn.gundam.sdk.shell.param.SDKParams;
import cn.uc.gamesdk.UCGameSdk;
import com.zennetro.zhuding.AndroidHost;
import com.zennetro.zhuding.AppController;

import fly.fish.asdk.SkipActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** UC (UCSDK610), through AppController's bridge calls. */
@RunWith(RobolectricTestRunner.class)
public class UCSDK610Test {
    /**
     * U1 is the merchant order that paidPayIsConfirmedAtTheServer marks paid.
     */
    static final String PAY = "{\"orderId\":\"U1\",\"amount\":\"6\",\"productId\":\"p1\",\"productName\":\"Gems\","
            + "\"callbackUrl\":\"http://127.0.0.1/cb\",\"callBackData\":\"x\"}";

    @BeforeClass
    public static void chooseChannel() {
        SkipActivity.Publisher = "ucsdk610";
    }

    @Before
    public void setUp() throws Exception {
        UCGameSdk.account = "player1";
        UCGameSdk.paid = false;
        UCGameSdk.calls.clear();
        AndroidHost.start();
    }

    private static void login() throws Exception {
        AppController.initSDK();
        AndroidHost.settle();
        AppController.loginSDK("{}");
        AndroidHost.settle();
    }

    @Test
    public void initAnswersStatus0() throws Exception {
        AppController.initSDK();
        AndroidHost.settle();
        assertTrue(UCGameSdk.calls.contains("initSdk"));
        assertEquals(0, AndroidHost.last("ZCSDK.initSDKResult").getInt("status"));
    }

    @Test
    public void loginEndsInTheAccountOfTheSid() throws Exception {
        login();
        JSONObject login = AndroidHost.last("ZCSDK.loginResult");
        // The account comes back as player1 and the session as token-player1, the form from which
        // AggregatorServer's othersdkloginvalid reads the account when no username is given.
        assertEquals("player1", login.getString("accountid"));
        assertEquals("token-player1", login.getString("sessionid"));
    }

    @Test
    public void refusedLoginEndsTheProcess() throws Exception {
        // Set before login() so that init still runs first; a null account makes the sign-in fail.
        UCGameSdk.account = null;
        login();
        // The process ends and no login answer is sent, whereas shouyoulysdk just keeps waiting.
        assertTrue(AndroidHost.exited);
        assertNull(AndroidHost.last("ZCSDK.loginResult"));
    }

    @Test
    public void logoutEventLogsOut() throws Exception {
        login();
        // The logout starts on the SDK's side, not from AppController, and the game is then told
        // through logoutResult with status "0".
        UCGameSdk.logout();
        AndroidHost.settle();
        assertEquals("0", AndroidHost.last("ZCSDK.logoutResult").getString("status"));
    }

    @Test
    public void unpaidPayAnswersStatus0() throws Exception {
        login();
        AppController.doSdkPay(PAY);
        AndroidHost.settle();
        assertEquals(0, AndroidHost.last("ZCSDK.payResult").getInt("status"));
        SDKParams pay = UCGameSdk.lastPay;
        // The amount 6 reaches UC with two decimals, as 6.00.
        assertEquals("6.00", pay.get("amount"));
        assertEquals("player1", pay.get("accountId"));
        // callbackInfo is the generated cpOrderId, an @ and a fixed suffix, so the test checks it
        // by rebuilding it from the same pay.
        assertEquals(pay.get("cpOrderId") + "@YOUR_CPIDYOUR_GAMEID", pay.get("callbackInfo"));
        // Only the sign's length, 32 characters, is checked, not its value.
        assertEquals(32, ((String) pay.get("sign")).length());
    }

    @Test
    public void paidPayIsConfirmedAtTheServer() throws Exception {
        login();
        // Status 1 needs both the SDK's paid flag and the server's mark on U1.
        UCGameSdk.paid = true;
        AndroidHost.server.markPaid("U1");
        AppController.doSdkPay(PAY);
        AndroidHost.settle();
        assertEquals(1, AndroidHost.last("ZCSDK.payResult").getInt("status"));
    }

    @Test
    public void roleDataReachesSubmitRoleData() throws Exception {
        login();
        AppController.sendDataEvent("{\"eventname\":\"Login\",\"playerId\":\"r1\",\"playerName\":\"Hero\","
                + "\"playerLevel\":\"12\",\"serverId\":\"s1\",\"serverName\":\"One\"}");
        SDKParams role = UCGameSdk.lastRole;
        assertEquals("r1", role.get("roleId"));
        assertEquals("Hero", role.get("roleName"));
        // roleLevel arrives as a Long, so the text "12" becomes 12L; an Integer or a String would
        // fail this assertEquals.
        assertEquals(12L, role.get("roleLevel"));
        // The game's serverId and serverName become UC's zoneId and zoneName.
        assertEquals("s1", role.get("zoneId"));
        assertEquals("One", role.get("zoneName"));
    }

    @Test
    public void exitQuitsThroughUC() throws Exception {
        // Only init runs here, without login, and the exit still goes through UC and ends the
        // process.
        AppController.initSDK();
        AndroidHost.settle();
        AndroidHost.call(AppController::exitSDK);
        assertTrue(UCGameSdk.calls.contains("exit"));
        assertTrue(AndroidHost.exited);
    }
}

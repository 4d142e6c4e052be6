/*
 * Exercises the PaPa channel under Robolectric by sending the game's JSON through AppController
 * and inspecting PPayCenter's static call list and last pay request. PPayCenter.account is a
 * numeric user id that later appears as the string account id and as the pay request's open uid.
 * setUp only starts the host, so each test calls init and, where needed, login in that order
 * before paying. Payment, decimal amounts, role events and exit are checked against the results
 * AndroidHost records.
 */
package fly.fish.othersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.papa91.pay.pa.business.PPayCenter;
import com.zennetro.zhuding.AndroidHost;
import com.zennetro.zhuding.AppController;

import fly.fish.asdk.SkipActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** PaPa (com.papa91.pay) through AppController's bridge calls. */
@RunWith(RobolectricTestRunner.class)
public class PaPaGameSDKTest {
    /**
     * Order P1 for amount "6". The game's own callbackUrl is not what PaPa receives as NOTIFY_URI.
     */
    static final String PAY = "{\"orderId\":\"P1\",\"amount\":\"6\",\"productId\":\"p1\",\"productName\":\"Gems\","
            + "\"callbackUrl\":\"http://127.0.0.1/cb\",\"callBackData\":\"x\"}";

    @BeforeClass
    public static void channel() {
        SkipActivity.Publisher = "papagamesdk";
    }

    @Before
    public void setUp() throws Exception {
        // An int id: 10001 comes back as accountid "10001" and as PA_OPEN_UID 10001.
        PPayCenter.account = 10001;
        PPayCenter.paid = false;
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
    public void initAnswersStatus0() throws Exception {
        init();
        assertEquals(0, AndroidHost.last("ZCSDK.initSDKResult").getInt("status"));
        assertTrue(PPayCenter.calls.contains("init"));
    }

    @Test
    public void loginEndsInTheSignedInAccount() throws Exception {
        init();
        login();
        JSONObject login = AndroidHost.last("ZCSDK.loginResult");
        assertEquals("10001", login.getString("accountid"));
        assertEquals("token-10001", login.getString("sessionid"));
        assertEquals("myself", login.getString("customstring"));
        // loginFinish is recorded only after a successful sign-in reaches the channel.
        assertTrue(PPayCenter.calls.contains("loginFinish"));
    }

    @Test
    public void cancelledLoginEndsTheProcess() throws Exception {
        init();
        // Nulled after init, so the sign-in is treated as cancelled and the process ends without a
        // loginResult.
        PPayCenter.account = null;
        login();
        assertTrue(AndroidHost.exited);
        assertNull(AndroidHost.last("ZCSDK.loginResult"));
    }

    @Test
    public void unpaidPayAnswersStatus0() throws Exception {
        init();
        // Signed in first, so the pay request carries the account as PA_OPEN_UID.
        login();
        AppController.doSdkPay(PAY);
        AndroidHost.settle();
        assertEquals(0, AndroidHost.last("ZCSDK.payResult").getInt("status"));
        // APP_NAME is the fixed "kbsg", not PAY's productName "Gems".
        assertEquals("kbsg", PPayCenter.lastPay.APP_NAME);
        assertEquals("6", PPayCenter.lastPay.MONEY_AMOUNT);
        assertEquals(10001, PPayCenter.lastPay.PA_OPEN_UID);
        assertTrue(PPayCenter.lastPay.APP_ORDER_ID.startsWith("FF"));
        assertTrue(PPayCenter.lastPay.NOTIFY_URI.endsWith("gameparam=notify"));
    }

    @Test
    public void payWithDecimalsGoesToPaPaAsGiven() throws Exception {
        init();
        // Rewrites the amount to "6.00". The string must reach MONEY_AMOUNT untouched, not
        // reformatted to "6".
        AppController.doSdkPay(PAY.replace("\"amount\":\"6\"", "\"amount\":\"6.00\""));
        AndroidHost.settle();
        assertEquals("6.00", PPayCenter.lastPay.MONEY_AMOUNT);
        assertEquals(0, AndroidHost.last("ZCSDK.payResult").getInt("status"));
    }

    @Test
    public void paidPayIsConfirmedAtTheServer() throws Exception {
        init();
        PPayCenter.paid = true;
        // P1 is PAY's orderId, so the server confirmation finds the order paid.
        AndroidHost.server.markPaid("P1");
        AppController.doSdkPay(PAY);
        AndroidHost.settle();
        assertEquals(1, AndroidHost.last("ZCSDK.payResult").getInt("status"));
    }

    @Test
    public void roleDataReachesEnterGameAndCreateRole() throws Exception {
        init();
        // A "Login" event maps to enterGame, recorded as player name, server name and role id
        // followed by 1.
        AppController.sendDataEvent("{\"eventname\":\"Login\",\"serverId\":\"3\",\"serverName\":\"S3\","
                + "\"playerId\":\"r1\",\"playerName\":\"Hero\",\"playerLevel\":\"12\"}");
        assertTrue(PPayCenter.calls.contains("enterGame Hero S3 r1 1"));
        // An "Account" event maps to createRole, recorded with the player name and server name
        // only.
        AppController.sendDataEvent("{\"eventname\":\"Account\",\"serverId\":\"3\",\"serverName\":\"S3\","
                + "\"playerId\":\"r2\",\"playerName\":\"Newbie\",\"playerLevel\":\"1\"}");
        assertTrue(PPayCenter.calls.contains("createRole Newbie S3"));
    }

    @Test
    public void exitQuitsThroughTheExitDialog() throws Exception {
        init();
        // No button is pressed, yet destroy has run and the process has ended by the time the call
        // returns.
        AndroidHost.call(AppController::exitSDK);
        assertTrue(PPayCenter.calls.contains("destroy"));
        assertTrue(AndroidHost.exited);
    }
}

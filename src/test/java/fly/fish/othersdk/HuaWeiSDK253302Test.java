/*
 * Exercises the Huawei channel built on HMSAgent: init with connect, login with its floating
 * window, account switch, pay through GameBoxUtil, role data, and exit through a confirmation
 * dialog. setUp seeds the doubles before AndroidHost.start. Each test calls init() first, since
 * the channel answers initSDKResult only after initSDK. HMSAgent.calls records the SDK calls in
 * order, and several assertions depend on that order.
 */
package fly.fish.othersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.util.GameBoxUtil;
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
import org.robolectric.shadows.ShadowAlertDialog;

/** Huawei (HMS Agent), chosen as the publisher before the application starts. */
@RunWith(RobolectricTestRunner.class)
public class HuaWeiSDK253302Test {
    /**
     * H1 is the order paidPayIsConfirmedAtTheServer marks as paid. The amount "6" is sent without
     * decimals and must reach GameBoxUtil as "6.00".
     */
    static final String PAY = "{\"orderId\":\"H1\",\"amount\":\"6\",\"productId\":\"p1\",\"productName\":\"Gems\","
            + "\"callbackUrl\":\"http://127.0.0.1/cb\",\"callBackData\":\"x\"}";
    /**
     * Only playerName, playerLevel and serverName are checked; they become the player info's role,
     * rank and area.
     */
    static final String ROLE = "{\"eventname\":\"Login\",\"playerId\":\"r7\",\"playerName\":\"Hero\",\"playerLevel\":\"12\","
            + "\"serverId\":\"s3\",\"serverName\":\"Server 3\"}";

    @BeforeClass
    public static void chooseChannel() {
        SkipActivity.Publisher = "huaweisdk253302";
    }

    @Before
    public void setUp() throws Exception {
        // Seeded again before every start, so a test that nulls the account or sets paid cannot
        // leak into the next one.
        HMSAgent.account = "player1";
        GameBoxUtil.paid = false;
        AndroidHost.start();
    }

    @After
    public void tearDown() {
        // Cleared after each test, because the first test asserts that index 0 is init; entries
        // left by an earlier test would break that.
        HMSAgent.calls.clear();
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
    public void initAfterTheApplicationsInitConnectsAndAnswersStatus0() throws Exception {
        init();
        // init must be the very first HMSAgent call, and connect must follow at some point.
        assertEquals("init", HMSAgent.calls.get(0));
        assertTrue(HMSAgent.calls.contains("connect"));
        assertEquals(0, AndroidHost.last("ZCSDK.initSDKResult").getInt("status"));
    }

    @Test
    public void loginEndsInThePlayerWithAnEmptySession() throws Exception {
        init();
        login();
        JSONObject login = AndroidHost.last("ZCSDK.loginResult");
        assertEquals("1", login.getString("status"));
        assertEquals("player1", login.getString("accountid"));
        // This login yields no session token, so sessionid is the empty string, and customstring
        // is always myself.
        assertEquals("", login.getString("sessionid"));
        assertEquals("myself", login.getString("customstring"));
        assertTrue(HMSAgent.calls.contains("showFloatWindow"));
    }

    @Test
    public void refusedLoginEndsTheProcess() throws Exception {
        init();
        HMSAgent.account = null;
        login();
        assertTrue(AndroidHost.exited);
        assertNull(AndroidHost.last("ZCSDK.loginResult"));
    }

    @Test
    public void accountSwitchLogsOutAndTheNextLoginSignsWithTheServersIds() throws Exception {
        init();
        login();
        // The switch is fired from the SDK's side and first logs the game out.
        HMSAgent.Game.switchAccount();
        AndroidHost.settle();
        assertEquals("0", AndroidHost.last("ZCSDK.logoutResult").getString("status"));

        login();
        // lastIndexOf finds the second login's entry, and +1 reads the call made right after it.
        // That call must be the sign check with the app id and cp id.
        assertEquals("checkLoginSign hw-app-id hw-cp-id", HMSAgent.calls.get(HMSAgent.calls.lastIndexOf("login") + 1));
        // Two login answers: one before the switch and one after.
        assertEquals(2, AndroidHost.results("ZCSDK.loginResult").size());
    }

    @Test
    public void unpaidPayAnswersStatus0() throws Exception {
        init();
        AppController.doSdkPay(PAY);
        AndroidHost.settle();
        assertEquals(0, AndroidHost.last("ZCSDK.payResult").getInt("status"));
        // The whole amount "6" is formatted with two decimals.
        assertEquals("6.00", GameBoxUtil.price);
        // The purchase id is FF and digits, then @ and the fixed suffix joined on.
        assertTrue(GameBoxUtil.purchaseId.matches("FF\\d+@YOUR_CPIDYOUR_GAMEID"));
        assertTrue(GameBoxUtil.notifyUrl.endsWith("gameparam=notify"));
    }

    @Test
    public void paidPayIsConfirmedAtTheServer() throws Exception {
        init();
        GameBoxUtil.paid = true;
        AndroidHost.server.markPaid("H1");
        AppController.doSdkPay(PAY);
        AndroidHost.settle();
        assertEquals(1, AndroidHost.last("ZCSDK.payResult").getInt("status"));
    }

    @Test
    public void roleDataIsSavedAsThePlayerInfo() throws Exception {
        init();
        AppController.sendDataEvent(ROLE);
        assertEquals("Server 3", HMSAgent.playerInfo.area);
        assertEquals("12", HMSAgent.playerInfo.rank);
        assertEquals("Hero", HMSAgent.playerInfo.role);
    }

    @Test
    public void exitConfirmedInItsDialogDestroysTheAgentAndEnds() throws Exception {
        init();
        AndroidHost.call(AppController::exitSDK);
        // getLatestAlertDialog returns the dialog exitSDK just opened. The positive click also
        // runs through AndroidHost.call.
        final AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        AndroidHost.call(() -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick());
        // Confirming destroys the agent first, then the process exits.
        assertTrue(HMSAgent.calls.contains("destroy"));
        assertTrue(AndroidHost.exited);
    }
}

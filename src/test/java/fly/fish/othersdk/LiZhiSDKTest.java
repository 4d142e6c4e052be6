/*
 * Exercises the LiZhi channel through the LzGameManager double, whose account, saved and paid
 * fields steer each login and pay. Init is left to each test rather than setUp, and setUp clears
 * saved, so only the test that sets saved signs in from it. A failed token signs the game in
 * again, which adds a second login answer.
 */
package fly.fish.othersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.yibasan.lizhifm.lzgamelib.LzGameManager;
import com.zennetro.zhuding.AndroidHost;
import com.zennetro.zhuding.AppController;

import fly.fish.asdk.SkipActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** LiZhi (com.yibasan.lizhifm.lzgamelib) through AppController's bridge calls. */
@RunWith(RobolectricTestRunner.class)
public class LiZhiSDKTest {
    /**
     * L1 is the order paidPayIsConfirmedAtTheServer marks as paid. The amount is given with
     * decimals, "6.00".
     */
    static final String PAY = "{\"orderId\":\"L1\",\"amount\":\"6.00\",\"productId\":\"p1\",\"productName\":\"Gems\","
            + "\"callbackUrl\":\"http://127.0.0.1/cb\",\"callBackData\":\"x\"}";

    @BeforeClass
    public static void channel() {
        SkipActivity.Publisher = "lizhisdk";
    }

    @Before
    public void setUp() throws Exception {
        LzGameManager.account = "player1";
        // No saved session by default, so login goes through the player unless a test sets one.
        LzGameManager.saved = null;
        LzGameManager.paid = false;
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
    public void applicationAndInitReachLiZhiAndAnswerStatus0() throws Exception {
        init();
        assertEquals(0, AndroidHost.last("ZCSDK.initSDKResult").getInt("status"));
        // The app id is registered with LiZhi; only its presence is checked, not its order against
        // init.
        assertTrue(LzGameManager.calls.contains("registerApp YOUR_LIZHI_APP_ID"));
        assertTrue(LzGameManager.calls.contains("init"));
    }

    @Test
    public void loginWithoutSavedSessionSignsInThePlayer() throws Exception {
        init();
        login();
        JSONObject login = AndroidHost.last("ZCSDK.loginResult");
        assertEquals("player1", login.getString("accountid"));
        assertEquals("token-player1", login.getString("sessionid"));
        // customstring is always myself for this channel.
        assertEquals("myself", login.getString("customstring"));
    }

    @Test
    public void savedSessionSignsInWithoutThePlayer() throws Exception {
        init();
        // With a saved player2 and no account, login still succeeds as player2, so the saved
        // session is tried before the player.
        LzGameManager.saved = "player2";
        LzGameManager.account = null;
        login();
        assertEquals("player2", AndroidHost.last("ZCSDK.loginResult").getString("accountid"));
    }

    @Test
    public void cancelledLoginEndsTheProcess() throws Exception {
        init();
        LzGameManager.account = null;
        login();
        assertTrue(AndroidHost.exited);
        assertNull(AndroidHost.last("ZCSDK.loginResult"));
    }

    @Test
    public void failedTokenSignsInAgain() throws Exception {
        init();
        login();
        LzGameManager.account = "player2";
        // tokenFailed is fired from the SDK's side. The channel logs in again and picks up the new
        // account, player2.
        LzGameManager.tokenFailed();
        AndroidHost.settle();
        assertEquals(2, AndroidHost.results("ZCSDK.loginResult").size());
        assertEquals("player2", AndroidHost.last("ZCSDK.loginResult").getString("accountid"));
    }

    @Test
    public void unpaidPayAnswersStatus0() throws Exception {
        init();
        AppController.doSdkPay(PAY);
        AndroidHost.settle();
        assertEquals(0, AndroidHost.last("ZCSDK.payResult").getInt("status"));
        // "6.00" arrives as 600, that is, a hundred times the amount.
        assertEquals(600, LzGameManager.lastRecord.amount);
        // orderId is the aggregator's order number starting with FF.
        assertTrue(LzGameManager.lastRecord.orderId.startsWith("FF"));
    }

    @Test
    public void paidPayIsConfirmedAtTheServer() throws Exception {
        init();
        LzGameManager.paid = true;
        AndroidHost.server.markPaid("L1");
        AppController.doSdkPay(PAY);
        AndroidHost.settle();
        assertEquals(1, AndroidHost.last("ZCSDK.payResult").getInt("status"));
    }
}

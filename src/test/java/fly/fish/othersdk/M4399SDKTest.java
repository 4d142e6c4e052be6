/*
 * Exercises the 4399 channel through the OperateCenter double, whose account, paid and calls
 * fields are reset before each start. The login() helper runs init itself, so login tests need no
 * separate init, and a test can null the account before calling it. Logout and account switch both
 * come from the SDK's side, and exit runs through 4399's own quit flow, which ends the process.
 */
package fly.fish.othersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cn.m4399.operate.OperateCenter;
import com.zennetro.zhuding.AndroidHost;
import com.zennetro.zhuding.AppController;

import fly.fish.asdk.SkipActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 4399 (M4399SDK and QuitGameListener), through AppController's bridge calls. */
@RunWith(RobolectricTestRunner.class)
public class M4399SDKTest {
    /**
     * M1 is the order paidPayIsConfirmedAtTheServer marks as paid. The amount "6.00" has decimals.
     */
    static final String PAY = "{\"orderId\":\"M1\",\"amount\":\"6.00\",\"productId\":\"p1\",\"productName\":\"Gems\","
            + "\"callbackUrl\":\"http://127.0.0.1/cb\",\"callBackData\":\"x\"}";

    @BeforeClass
    public static void chooseChannel() {
        SkipActivity.Publisher = "m4399sdk";
    }

    @Before
    public void setUp() throws Exception {
        OperateCenter.account = "player1";
        OperateCenter.paid = false;
        // Cleared before start, so the calls made during start and init stay visible to the test.
        OperateCenter.calls.clear();
        AndroidHost.start();
    }

    private static void init() throws Exception {
        AppController.initSDK();
        AndroidHost.settle();
    }

    /**
     * Runs init first, so a test calling login needs no init of its own.
     */
    private static void login() throws Exception {
        init();
        AppController.loginSDK("{}");
        AndroidHost.settle();
    }

    @Test
    public void initAnswersStatus0() throws Exception {
        init();
        assertTrue(OperateCenter.calls.contains("init"));
        assertEquals(0, AndroidHost.last("ZCSDK.initSDKResult").getInt("status"));
    }

    @Test
    public void loginEndsInTheSignedInAccount() throws Exception {
        login();
        JSONObject login = AndroidHost.last("ZCSDK.loginResult");
        assertEquals("player1", login.getString("accountid"));
        assertEquals("token-player1", login.getString("sessionid"));
    }

    @Test
    public void refusedLoginEndsTheProcess() throws Exception {
        OperateCenter.account = null;
        login();
        assertTrue(AndroidHost.exited);
        assertNull(AndroidHost.last("ZCSDK.loginResult"));
    }

    @Test
    public void accountLogoutAndSwitchLogOut() throws Exception {
        login();
        // Fired from the SDK's side; the game sees a logout with status "0".
        OperateCenter.logout();
        AndroidHost.settle();
        assertEquals("0", AndroidHost.last("ZCSDK.logoutResult").getString("status"));
        // Switching to player2 also logs out, giving the second logout result; no new login answer
        // is checked.
        OperateCenter.switchAccount("player2");
        AndroidHost.settle();
        assertEquals(2, AndroidHost.results("ZCSDK.logoutResult").size());
    }

    @Test
    public void unpaidPayAnswersStatus0() throws Exception {
        init();
        AppController.doSdkPay(PAY);
        AndroidHost.settle();
        assertEquals(0, AndroidHost.last("ZCSDK.payResult").getInt("status"));
        // "6.00" reaches 4399 as the whole number 6.
        assertEquals(6, OperateCenter.lastAmount);
    }

    @Test
    public void paidPayIsConfirmedAtTheServer() throws Exception {
        init();
        OperateCenter.paid = true;
        AndroidHost.server.markPaid("M1");
        AppController.doSdkPay(PAY);
        AndroidHost.settle();
        assertEquals(1, AndroidHost.last("ZCSDK.payResult").getInt("status"));
    }

    @Test
    public void exitQuitsThroughTheQuitDialog() throws Exception {
        init();
        // Exit goes through 4399's quit flow: quitGame, destroy, then the process exits, with no
        // game alert.
        AndroidHost.call(AppController::exitSDK);
        assertTrue(OperateCenter.calls.contains("quitGame"));
        assertTrue(OperateCenter.calls.contains("destroy"));
        assertTrue(AndroidHost.exited);
    }
}

/*
 * Drives the nubia channel through AppController's init, login and pay bridge calls under
 * Robolectric and checks the result messages that AndroidHost records under names such as
 * ZCSDK.loginResult. The publisher is fixed once per class, and each test then starts a fresh host
 * and completes init, so every case begins from an answered init. GameSdk's static account and
 * paid fields steer each case. A null account stands for a cancelled sign-in, while paid together
 * with a server-side mark yields a confirmed payment.
 */
package fly.fish.othersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cn.nubia.nbgame.sdk.GameSdk;

import com.zennetro.zhuding.AndroidHost;
import com.zennetro.zhuding.AppController;

import fly.fish.asdk.SkipActivity;

import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** nubia through AppController's bridge calls. It has no role-data call and no exit of its own. */
@RunWith(RobolectricTestRunner.class)
public class NubiaSDKTest {

    @BeforeClass
    public static void chooseChannel() {
        // Set in @BeforeClass so the channel name is already in place when setUp starts the host
        // in every test.
        SkipActivity.Publisher = "nubiasdk";
    }

    @Before
    public void setUp() throws Exception {
        // Reset before each test because these fields are static, and an earlier case may have
        // nulled the account or set paid.
        GameSdk.account = "player1";
        GameSdk.paid = false;
        AndroidHost.start();
        AppController.initSDK();
        // Lets pending work run, so the initSDKResult already exists when a test reads it.
        AndroidHost.settle();
    }

    private static void login() {
        AppController.loginSDK("{}");
        AndroidHost.settle();
    }

    @Test
    public void initAnswersStatus0() throws Exception {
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
    public void cancelledLoginEndsTheProcess() throws Exception {
        // A null account makes the sign-in fail. The channel then ends the process instead of
        // sending any loginResult.
        GameSdk.account = null;
        login();
        assertTrue(AndroidHost.exited);
        assertNull(AndroidHost.last("ZCSDK.loginResult"));
    }

    @Test
    public void unpaidPayAnswersStatus0() throws Exception {
        login();
        // Reuses BDSDKTest's request, whose amount 6 reaches the channel unchanged as the "amount"
        // parameter.
        AppController.doSdkPay(BDSDKTest.PAY);
        AndroidHost.settle();
        assertEquals(0, AndroidHost.last("ZCSDK.payResult").getInt("status"));
        Map<String, String> pay = GameSdk.lastPay;
        assertTrue(pay.get("cp_order_id").startsWith("FF"));
        assertEquals("6", pay.get("amount"));
        // Only the signature's shape is checked: exactly 32 lowercase hex characters.
        assertTrue(pay.get("cp_order_sign").matches("[0-9a-f]{32}"));
    }

    @Test
    public void paidPayIsConfirmedAtTheServer() throws Exception {
        login();
        GameSdk.paid = true;
        // A1 is the order id inside BDSDKTest.PAY, so this mark is what the server confirmation
        // finds.
        AndroidHost.server.markPaid("A1");
        AppController.doSdkPay(BDSDKTest.PAY);
        AndroidHost.settle();
        assertEquals(1, AndroidHost.last("ZCSDK.payResult").getInt("status"));
    }
}

/*
 * Drives the Amigo channel end to end through AppController's bridge calls and reads every answer
 * from the last JSON result AndroidHost holds under names such as ZCSDK.loginResult. Each test
 * starts from a fresh host that has already called initSDK and settled, so only login, pay and
 * exit differ between tests. The stubs GamePlatform and GamePayManager are controlled through
 * static fields: account decides whether login succeeds, paid decides what the channel reports for
 * a pay, and calls records what the channel was asked to do.
 */
package fly.fish.othersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.gionee.gamesdk.floatwindow.GamePayManager;
import com.gionee.gamesdk.floatwindow.GamePlatform;
import com.zennetro.zhuding.AndroidHost;
import com.zennetro.zhuding.AppController;

import fly.fish.asdk.SkipActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Amigo (Gionee) through AppController's bridge calls. It has no role-data call. */
@RunWith(RobolectricTestRunner.class)
public class AMSDKTest {

    @BeforeClass
    public static void chooseChannel() {
        // The channel is chosen once, before any test's setUp runs, so every application start in
        // this class takes the "amsdk" route.
        SkipActivity.Publisher = "amsdk";
    }

    @Before
    public void setUp() throws Exception {
        // The stub fields are static and outlive a test, so each one is reset here; a null account
        // or a true paid flag left over from one test would change the next.
        GamePlatform.account = "player1";
        GamePlatform.calls.clear();
        GamePayManager.paid = false;
        // Initialisation happens in setUp, unlike the other channel tests, so every test here
        // begins already past initSDK.
        AndroidHost.start();
        AppController.initSDK();
        AndroidHost.settle();
    }

    private static void login() {
        AppController.loginSDK("{}");
        AndroidHost.settle();
    }

    @Test
    public void applicationInitsAmigoAndInitAnswersStatus0() throws Exception {
        assertSame(RuntimeEnvironment.getApplication(), GamePlatform.app);
        assertEquals(0, AndroidHost.last("ZCSDK.initSDKResult").getInt("status"));
    }

    @Test
    public void loginEndsInTheSignedInAccount() throws Exception {
        login();
        JSONObject login = AndroidHost.last("ZCSDK.loginResult");
        assertEquals("player1", login.getString("accountid"));
        // The expected session id is built from the account "player1" and its token
        // "token-player1" joined with the separators shown, and the comparison is exact.
        assertEquals("player1@1@token-player1@0@", login.getString("sessionid"));
    }

    @Test
    public void cancelledLoginEndsTheProcess() throws Exception {
        GamePlatform.account = null;
        login();
        assertTrue(AndroidHost.exited);
        assertNull(AndroidHost.last("ZCSDK.loginResult"));
    }

    @Test
    public void unpaidPayAnswersStatus0() throws Exception {
        login();
        AppController.doSdkPay(BDSDKTest.PAY);
        AndroidHost.settle();
        assertEquals(0, AndroidHost.last("ZCSDK.payResult").getInt("status"));
        JSONObject payload = new JSONObject(GamePayManager.lastPayload);
        assertTrue(payload.getString("out_order_no").startsWith("FF"));
        // The amount "6" reaches the channel unchanged as total_fee "6", whereas the Baidu test
        // expects the same order as 600 cents.
        assertEquals("6", payload.getString("total_fee"));
    }

    @Test
    public void paidPayIsConfirmedAtTheServer() throws Exception {
        login();
        GamePayManager.paid = true;
        // Status 1 needs both the channel's paid flag and the server's record for order A1 from
        // BDSDKTest.PAY; the unpaid test, with neither set, expects 0.
        AndroidHost.server.markPaid("A1");
        AppController.doSdkPay(BDSDKTest.PAY);
        AndroidHost.settle();
        assertEquals(1, AndroidHost.last("ZCSDK.payResult").getInt("status"));
    }

    @Test
    public void exitQuitsThroughAmigo() throws Exception {
        AndroidHost.call(AppController::exitSDK);
        assertTrue(GamePlatform.calls.contains("quitGame"));
        assertTrue(AndroidHost.exited);
    }
}

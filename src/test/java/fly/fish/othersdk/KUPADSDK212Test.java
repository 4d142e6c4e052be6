/*
 * Exercises the Coolpad channel: login through the Coolcloud double, account switch through
 * GameAssistApi, and pay through CoolpayApi. setUp seeds the account and paid flag, starts the
 * host and runs initSDK, so every test begins after init. Pay tests log in first, because the pay
 * carries that login's open id and access token.
 */
package fly.fish.othersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.coolcloud.uac.android.api.Coolcloud;
import com.coolcloud.uac.android.gameassistplug.GameAssistApi;
import com.yulong.android.paysdk.api.CoolpayApi;
import com.zennetro.zhuding.AndroidHost;
import com.zennetro.zhuding.AppController;

import fly.fish.asdk.SkipActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Coolpad through AppController's bridge calls. It has no role-data call and no exit of its own. */
@RunWith(RobolectricTestRunner.class)
public class KUPADSDK212Test {

    @BeforeClass
    public static void chooseChannel() {
        SkipActivity.Publisher = "kupadsdk212";
    }

    @Before
    public void setUp() throws Exception {
        // Reset before every start, so nulling the account or setting paid in one test cannot leak
        // into the next.
        Coolcloud.account = "player1";
        CoolpayApi.paid = false;
        AndroidHost.start();
        AppController.initSDK();
        AndroidHost.settle();
    }

    /**
     * Returns after settle, so either the login answer or the exit has happened.
     */
    private static void login() {
        AppController.loginSDK("{}");
        AndroidHost.settle();
    }

    @Test
    public void initAnswersStatus0() throws Exception {
        assertEquals(0, AndroidHost.last("ZCSDK.initSDKResult").getInt("status"));
    }

    @Test
    public void loginEndsInTheAccountTheCodeNames() throws Exception {
        login();
        JSONObject login = AndroidHost.last("ZCSDK.loginResult");
        assertEquals("player1", login.getString("accountid"));
        // The session id is the token the double issued for player1.
        assertEquals("token-player1", login.getString("sessionid"));
    }

    @Test
    public void cancelledLoginEndsTheProcess() throws Exception {
        // A null account acts as a cancelled login: the process exits and no login answer is sent.
        Coolcloud.account = null;
        login();
        assertTrue(AndroidHost.exited);
        assertNull(AndroidHost.last("ZCSDK.loginResult"));
    }

    @Test
    public void accountSwitchLogsOut() throws Exception {
        login();
        // The switch starts on the assist plug's side and logs the game out with status "0".
        GameAssistApi.switchingAccounts();
        AndroidHost.settle();
        assertEquals("0", AndroidHost.last("ZCSDK.logoutResult").getString("status"));
    }

    @Test
    public void unpaidPayAnswersStatus0() throws Exception {
        // Login must come first, because the pay's access data is taken from it.
        login();
        AppController.doSdkPay(BDSDKTest.PAY);
        AndroidHost.settle();
        assertEquals(0, AndroidHost.last("ZCSDK.payResult").getInt("status"));
        assertEquals(600, CoolpayApi.lastPay.price);
        assertEquals(1, CoolpayApi.lastPay.point);
        // cpPrivate must be this pay's cpOrder with @ and the fixed suffix appended, which ties
        // both fields to the same order.
        assertEquals(CoolpayApi.lastPay.cpOrder + "@YOUR_CPIDYOUR_GAMEID", CoolpayApi.lastPay.cpPrivate);
        // The open id and token come from the login just made.
        assertEquals("player1", CoolpayApi.lastAccess.openId);
        assertEquals("token-player1", CoolpayApi.lastAccess.accessToken);
    }

    @Test
    public void paidPayIsConfirmedAtTheServer() throws Exception {
        login();
        CoolpayApi.paid = true;
        // Both the double's paid flag and the server's mark for A1 are needed for status 1.
        AndroidHost.server.markPaid("A1");
        AppController.doSdkPay(BDSDKTest.PAY);
        AndroidHost.settle();
        assertEquals(1, AndroidHost.last("ZCSDK.payResult").getInt("status"));
    }
}

/*
 * Drives the bilibili channel through AppController and checks both the bridge answers and the
 * calls recorded by the BSGameSdk and DataCollect stubs. Login is expected to report the numeric
 * uid that BSGameSdk.uid derives from the account, and to start data collection with that uid.
 * Role data is sent before a pay in one test because the pay line is expected to carry the role
 * name, and each role event is checked against the most recent recorded SDK call. Both call lists
 * are cleared before each test so that lastCall and contains only see calls from the current test.
 */
package fly.fish.othersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bsgamesdk.android.BSGameSdk;
import com.bsgamesdk.android.dc.DataCollect;
import com.zennetro.zhuding.AndroidHost;
import com.zennetro.zhuding.AppController;

import fly.fish.asdk.SkipActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** bilibili (BilbilSDK and its Bilbil* helpers), through AppController's bridge calls. */
@RunWith(RobolectricTestRunner.class)
public class BilbilSDKTest {
    static final String PAY = "{\"orderId\":\"B1\",\"amount\":\"6\",\"productId\":\"p1\",\"productName\":\"Gems\","
            + "\"callbackUrl\":\"http://127.0.0.1/cb\",\"callBackData\":\"x\"}";

    @BeforeClass
    public static void chooseChannel() {
        // The channel is chosen once before any test's setup, so every application start in this
        // class takes the "bilbilsdk" route.
        SkipActivity.Publisher = "bilbilsdk";
    }

    @Before
    public void setUp() throws Exception {
        BSGameSdk.account = "player1";
        BSGameSdk.paid = false;
        BSGameSdk.calls.clear();
        DataCollect.calls.clear();
        AndroidHost.start();
    }

    private static void init() throws Exception {
        AppController.initSDK();
        AndroidHost.settle();
    }

    private static void login() throws Exception {
        init();
        AppController.loginSDK("{}");
        AndroidHost.settle();
    }

    private static String lastCall() {
        // This reads the newest recorded call, so each assertion that uses it depends on the call
        // just made being the last one made; it throws if nothing has been recorded.
        return BSGameSdk.calls.get(BSGameSdk.calls.size() - 1);
    }

    @Test
    public void initAnswersStatus0() throws Exception {
        init();
        assertTrue(BSGameSdk.calls.contains("initialize"));
        assertEquals(0, AndroidHost.last("ZCSDK.initSDKResult").getInt("status"));
    }

    @Test
    public void loginEndsInTheSignedInAccountAndStartsDataCollection() throws Exception {
        login();
        JSONObject login = AndroidHost.last("ZCSDK.loginResult");
        String uid = String.valueOf(BSGameSdk.uid("player1"));
        // The account id is the uid the stub derives from "player1", turned into a string, and not
        // the account name.
        assertEquals(uid, login.getString("accountid"));
        assertEquals("player1|token-player1", login.getString("sessionid"));
        // Data collection must be started with that same uid, recorded as "dCInit <uid>".
        assertTrue(DataCollect.calls.contains("dCInit " + uid));
    }

    @Test
    public void refusedLoginEndsTheProcess() throws Exception {
        BSGameSdk.account = null;
        login();
        assertTrue(AndroidHost.exited);
        assertNull(AndroidHost.last("ZCSDK.loginResult"));
    }

    @Test
    public void invalidAccountLogsOut() throws Exception {
        login();
        BSGameSdk.accountInvalid();
        AndroidHost.settle();
        assertEquals("0", AndroidHost.last("ZCSDK.logoutResult").getString("status"));
        // An invalid-account event must also stop data collection, not only log the game out.
        assertTrue(DataCollect.calls.contains("stop"));
    }

    @Test
    public void unpaidPayCarriesThePlayersUidAndAnswersStatus0() throws Exception {
        login();
        // The role name "Hero" comes only from this Login event, and the pay line below expects to
        // find it.
        AppController.sendDataEvent("{\"eventname\":\"Login\",\"playerId\":\"r1\",\"playerName\":\"Hero\"}");
        AppController.doSdkPay(PAY);
        AndroidHost.settle();
        assertEquals(0, AndroidHost.last("ZCSDK.payResult").getInt("status"));
        // The expected pay line is made of the uid, the account, the role name, the amount 6
        // turned into 600, an order id of "FF" plus digits, a callback URL ending in
        // gameparam=notify, and a 32-character lowercase hex string; the call itself is given as
        // the failure message.
        assertTrue(lastCall(), lastCall().matches("pay " + BSGameSdk.uid("player1") + " player1 Hero 600 FF\\d+ http://\\S+gameparam=notify [0-9a-f]{32}"));
    }

    @Test
    public void paidPayIsConfirmedAtTheServer() throws Exception {
        login();
        BSGameSdk.paid = true;
        AndroidHost.server.markPaid("B1");
        AppController.doSdkPay(PAY);
        AndroidHost.settle();
        assertEquals(1, AndroidHost.last("ZCSDK.payResult").getInt("status"));
    }

    @Test
    public void roleDataEntersTheZoneOrCreatesTheRole() throws Exception {
        init();
        String role = "{\"eventname\":\"Login\",\"playerId\":\"r1\",\"playerName\":\"Hero\"}";
        AppController.sendDataEvent(role);
        // A Login event is expected to become notifyZone with the fixed zone values shown,
        // followed by the role id and name.
        assertEquals("notifyZone 2828 bilibili区 r1 Hero", lastCall());
        // The same role sent as an Account event becomes createRole instead, with the name before
        // the id.
        AppController.sendDataEvent(role.replace("Login", "Account"));
        assertEquals("createRole Hero r1", lastCall());
    }

    @Test
    public void exitQuitsThroughBilibili() throws Exception {
        init();
        AndroidHost.call(AppController::exitSDK);
        assertEquals("exit", lastCall());
        assertTrue(AndroidHost.exited);
    }
}

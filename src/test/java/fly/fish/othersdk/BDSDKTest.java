/*
 * Drives the Baidu channel, this build's default, through init, login, account events, pay and
 * exit, and checks what AppController reports back through AndroidHost. Unlike most channel tests,
 * setUp does not initialise, so some tests can call loginSDK or doSdkPay before init and check
 * that those calls are held or dropped. BDGameSDK is the controllable stub: account and paid
 * choose the outcome, while sessionInvalid and changeAccount raise channel events. A pay answers
 * status 1 only when the channel reports it paid and AndroidHost.server also holds that order id
 * as paid.
 */
package fly.fish.othersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.baidu.gamesdk.BDGameSDK;
import com.zennetro.zhuding.AndroidHost;
import com.zennetro.zhuding.AppController;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Baidu, the channel of this build's settings, through AppController's bridge calls. */
@RunWith(RobolectricTestRunner.class)
public class BDSDKTest {
    /**
     * The order id A1 is the id that paid tests mark at the server, and other channel tests reuse
     * this constant so that markPaid("A1") matches their orders as well.
     */
    static final String PAY = "{\"orderId\":\"A1\",\"amount\":\"6\",\"productId\":\"p1\",\"productName\":\"Gems\","
            + "\"callbackUrl\":\"http://127.0.0.1/cb\",\"callBackData\":\"x\"}";

    @Before
    public void setUp() throws Exception {
        // Only the stub's account and paid flag are reset; start() gives a fresh host, but init is
        // left to each test.
        BDGameSDK.account = "player1";
        BDGameSDK.paid = false;
        AndroidHost.start();
    }

    private static void init() throws Exception {
        AppController.initSDK();
        AndroidHost.settle();
    }

    @Test
    public void initAnswersStatus0() throws Exception {
        init();
        assertEquals(0, AndroidHost.last("ZCSDK.initSDKResult").getInt("status"));
    }

    @Test
    public void loginAfterInitEndsInTheSignedInAccount() throws Exception {
        init();
        AppController.loginSDK("{}");
        AndroidHost.settle();
        JSONObject login = AndroidHost.last("ZCSDK.loginResult");
        // Login answers carry status as the string "1", while init and pay answers carry it as an
        // int, hence getString here and getInt elsewhere.
        assertEquals("1", login.getString("status"));
        assertEquals("player1", login.getString("accountid"));
        assertEquals("token-player1", login.getString("sessionid"));
        assertEquals("myself", login.getString("customstring"));
        assertEquals("YOUR_CPID", login.getString("cpid"));
    }

    @Test
    public void loginBeforeInitStartsTheInit() throws Exception {
        AppController.initSDK(); // registers the callback; the channel's init has not answered yet
        AppController.loginSDK("{}");
        AndroidHost.settle();
        // The login made before init answered produces no loginResult; the test expects it to be
        // taken up by the init, which then reports status 0.
        assertNull(AndroidHost.last("ZCSDK.loginResult"));
        assertEquals(0, AndroidHost.last("ZCSDK.initSDKResult").getInt("status"));
    }

    @Test
    public void payBeforeInitSDKAnswersNobodyThenInitAndLoginWork() throws Exception {
        // Pay before any initSDK call must produce no payResult at all, and the rest of the test
        // shows it leaves nothing that blocks the later init and login.
        AppController.doSdkPay(PAY);
        AndroidHost.settle();
        assertNull(AndroidHost.last("ZCSDK.payResult"));
        init();
        assertEquals(0, AndroidHost.last("ZCSDK.initSDKResult").getInt("status"));
        AppController.loginSDK("{}");
        AndroidHost.settle();
        assertEquals("player1", AndroidHost.last("ZCSDK.loginResult").getString("accountid"));
    }

    @Test
    public void refusedLoginEndsTheProcess() throws Exception {
        init();
        BDGameSDK.account = null;
        AppController.loginSDK("{}");
        AndroidHost.settle();
        assertTrue(AndroidHost.exited);
        assertNull(AndroidHost.last("ZCSDK.loginResult"));
    }

    @Test
    public void sessionInvalidAndAccountSwitchLogOutThenIn() throws Exception {
        init();
        AppController.loginSDK("{}");
        AndroidHost.settle();
        // A session-invalid event from the channel is expected to reach the game as logoutResult
        // with string status "0".
        BDGameSDK.sessionInvalid();
        AndroidHost.settle();
        assertEquals("0", AndroidHost.last("ZCSDK.logoutResult").getString("status"));

        BDGameSDK.changeAccount("player2");
        // Settling this step with 1500 ms of time, where the other steps use settle, means the
        // switch must produce a second logout and then a login for player2 within that span.
        AndroidHost.settleAfter(1500);
        assertEquals(2, AndroidHost.results("ZCSDK.logoutResult").size());
        assertEquals("player2", AndroidHost.last("ZCSDK.loginResult").getString("accountid"));
    }

    @Test
    public void unpaidPayAnswersStatus0() throws Exception {
        init();
        AppController.doSdkPay(PAY);
        AndroidHost.settle();
        assertEquals(0, AndroidHost.last("ZCSDK.payResult").getInt("status"));
        // The amount "6" is passed to the channel in cents: 6 × 100 = 600.
        assertEquals(600, BDGameSDK.lastOrder.totalPriceCent);
    }

    @Test
    public void paidPayIsConfirmedAtTheServer() throws Exception {
        init();
        BDGameSDK.paid = true;
        AndroidHost.server.markPaid("A1");
        AppController.doSdkPay(PAY);
        AndroidHost.settle();
        assertEquals(1, AndroidHost.last("ZCSDK.payResult").getInt("status"));
    }

    @Test
    public void paidAtTheChannelButNotAtTheServerIsUnpaid() throws Exception {
        init();
        BDGameSDK.paid = true;
        // Replacing A1 with A2 makes an order the server never marked, so a pay the channel calls
        // paid still answers status 0.
        AppController.doSdkPay(PAY.replace("A1", "A2"));
        AndroidHost.settle();
        assertEquals(0, AndroidHost.last("ZCSDK.payResult").getInt("status"));
    }

    @Test
    public void secondPayWithin3SecondsAndNonJsonPayNothing() throws Exception {
        init();
        AppController.doSdkPay(PAY);
        // Two pays before settling give only one payResult, so the second call inside the
        // three-second window is dropped.
        AppController.doSdkPay(PAY);
        AndroidHost.settle();
        assertEquals(1, AndroidHost.results("ZCSDK.payResult").size());
        // Advancing 3100 ms moves past the three-second window, so the count staying at 1 is
        // caused by the non-JSON text itself and not by the window.
        AndroidHost.settleAfter(3100);
        AppController.doSdkPay("not json");
        AndroidHost.settle();
        assertEquals(1, AndroidHost.results("ZCSDK.payResult").size());
    }

    @Test
    public void exitWithTheExitBoxQuitsThroughBaidu() throws Exception {
        init();
        AndroidHost.call(AppController::exitSDK);
        // Exit must reach the channel's gameExit and end the process.
        assertTrue(BDGameSDK.calls.contains("gameExit"));
        assertTrue(AndroidHost.exited);
    }
}

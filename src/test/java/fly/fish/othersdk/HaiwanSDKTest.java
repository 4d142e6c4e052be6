/*
 * Drives the Haiwan channel through AppController, following TianYu's pattern: initSDK alone gives
 * no answer, the first loginSDK completes init, and a second performs the login. The UgameSDK stub
 * records calls, the last role submitted and the last PayParams, while account and paid choose the
 * outcomes. Role data goes to submitUserGameData as a map of string values and is also kept for
 * pays, which take the server id and role name from it. Pay status 1 needs the stub's paid flag
 * together with the server's record of order A1.
 */
package fly.fish.othersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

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

import unnamed.PayParams;
import unnamed.UgameSDK;

/** Haiwan (HaiwanSDK, reporting through H), through AppController's bridge calls. It has no exit or logout. */
@RunWith(RobolectricTestRunner.class)
public class HaiwanSDKTest {
    /**
     * The TianYu role is reused with its eventname changed to Login, so ids 77 and 3, name Ann,
     * level 12 and server S1 stay the same.
     */
    static final String ROLE = GZ_TianYuSDKTest.ROLE.replace("Account", "Login");

    @BeforeClass
    public static void chooseChannel() {
        // The channel is chosen once before any test's setup, so every application start in this
        // class takes the "haiwansdk" route.
        SkipActivity.Publisher = "haiwansdk";
    }

    @Before
    public void setUp() throws Exception {
        AndroidHost.start();
    }

    @After
    public void tearDown() {
        // The stub is reset after each test rather than before it, so the first test to run
        // depends on the values UgameSDK starts with.
        UgameSDK.account = "player1";
        UgameSDK.paid = false;
        UgameSDK.calls.clear();
    }

    /** Haiwan's init never answers the listener, so the first loginSDK starts the aggregator's init. */
    private static void init() throws Exception {
        AppController.initSDK();
        // This call is consumed by completing init and yields no loginResult; tests that need a
        // login call loginSDK again.
        AppController.loginSDK("{}");
        AndroidHost.settle();
    }

    @Test
    public void initStartsUgameAndTheFirstLoginAnswersInit() throws Exception {
        AppController.initSDK();
        AndroidHost.settle();
        assertTrue(UgameSDK.calls.contains("init"));
        assertNull(AndroidHost.last("ZCSDK.initSDKResult"));
        AppController.loginSDK("{}");
        AndroidHost.settle();
        assertEquals(0, AndroidHost.last("ZCSDK.initSDKResult").getInt("status"));
        assertNull(AndroidHost.last("ZCSDK.loginResult"));
    }

    @Test
    public void loginEndsInTheSignedInAccount() throws Exception {
        init();
        AppController.loginSDK("{}");
        AndroidHost.settle();
        JSONObject login = AndroidHost.last("ZCSDK.loginResult");
        assertEquals("1", login.getString("status"));
        assertEquals("player1", login.getString("accountid"));
        // The session id is expected to be present but empty.
        assertEquals("", login.getString("sessionid"));
    }

    @Test
    public void refusedLoginEndsTheProcess() throws Exception {
        init();
        UgameSDK.account = null;
        AppController.loginSDK("{}");
        AndroidHost.settle();
        assertTrue(AndroidHost.exited);
        assertNull(AndroidHost.last("ZCSDK.loginResult"));
    }

    @Test
    public void sendDataEventUploadsTheRole() throws Exception {
        init();
        AppController.sendDataEvent(ROLE);
        assertTrue(UgameSDK.calls.contains("submitUserGameData"));
        // Role values are stored as strings, so the level is compared as "12" and not as a number.
        assertEquals("77", UgameSDK.lastRole.values.get("roleId"));
        assertEquals("Ann", UgameSDK.lastRole.values.get("roleName"));
        assertEquals("12", UgameSDK.lastRole.values.get("roleLevel"));
        assertEquals("S1", UgameSDK.lastRole.values.get("serverName"));
    }

    @Test
    public void unpaidPayWithTheRoleAnswersStatus0() throws Exception {
        init();
        AppController.sendDataEvent(ROLE);
        AppController.doSdkPay(BDSDKTest.PAY);
        AndroidHost.settle();
        assertEquals(0, AndroidHost.last("ZCSDK.payResult").getInt("status"));
        PayParams pay = UgameSDK.lastPay;
        assertTrue(pay.orderId.startsWith("FF"));
        // The price is given as the string "600": the amount 6 turned into cents.
        assertEquals("600", pay.price);
        assertEquals("Gems", pay.goodsDesc);
        // Server id and role name come from the role sent just before the pay, and the product
        // name Gems becomes goodsDesc.
        assertEquals("3", pay.serverId);
        assertEquals("Ann", pay.roleName);
    }

    @Test
    public void paidPayIsConfirmedAtTheServer() throws Exception {
        init();
        UgameSDK.paid = true;
        AndroidHost.server.markPaid("A1");
        AppController.doSdkPay(BDSDKTest.PAY);
        AndroidHost.settle();
        assertEquals(1, AndroidHost.last("ZCSDK.payResult").getInt("status"));
    }
}

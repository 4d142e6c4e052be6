/*
 * Drives the TianYu channel through AppController, whose init never answers on its own, so the
 * game's first loginSDK is taken up by finishing init and a second loginSDK performs the real
 * login. The TYGame stub records calls and the last pay Bundle, and its account and paid fields
 * choose the login and pay outcomes. Role data sent through sendDataEvent is both passed to TianYu
 * as a scene and kept for later pays, which read the role and server ids from it. With no exit box
 * offered, exit is answered through the game's own exit alert rather than the channel.
 */
package fly.fish.othersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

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

import unnamed.TYGame;
import unnamed.TYPayConstant;

/** TianYu (GZ_TianYuSDK, reporting through H), through AppController's bridge calls. */
@RunWith(RobolectricTestRunner.class)
public class GZ_TianYuSDKTest {
    /**
     * Role id "77" and server id "3" are what the pay Bundle is expected to carry; the eventname
     * Account is what maps to the createRole scene.
     */
    static final String ROLE = "{\"eventname\":\"Account\",\"playerId\":\"77\",\"playerName\":\"Ann\","
            + "\"playerLevel\":\"12\",\"serverName\":\"S1\",\"serverId\":\"3\"}";

    @BeforeClass
    public static void chooseChannel() {
        // The channel is chosen once before any test's setup, so every application start in this
        // class takes the "gz_tianyusdk" route.
        SkipActivity.Publisher = "gz_tianyusdk";
    }

    @Before
    public void setUp() throws Exception {
        AndroidHost.start();
    }

    @After
    public void tearDown() {
        // The stub is reset after each test rather than before it, so the first test to run
        // depends on the values TYGame starts with.
        TYGame.account = "player1";
        TYGame.paid = false;
        TYGame.calls.clear();
    }

    /** TianYu's init never answers the listener, so the first loginSDK starts the aggregator's init. */
    private static void init() throws Exception {
        AppController.initSDK();
        // This login only completes init and yields no loginResult, so tests that need a signed-in
        // player call loginSDK again afterward.
        AppController.loginSDK("{}");
        AndroidHost.settle();
    }

    @Test
    public void initStartsTianYuAndTheFirstLoginAnswersInit() throws Exception {
        AppController.initSDK();
        AndroidHost.settle();
        assertTrue(TYGame.calls.contains("splash") && TYGame.calls.contains("init"));
        // After initSDK alone, the splash and init calls have reached TianYu but no initSDKResult
        // has been sent yet.
        assertNull(AndroidHost.last("ZCSDK.initSDKResult"));
        AppController.loginSDK("{}");
        AndroidHost.settle();
        assertEquals(0, AndroidHost.last("ZCSDK.initSDKResult").getInt("status"));
        // The first loginSDK produces the init answer, status 0, and no login answer.
        assertNull(AndroidHost.last("ZCSDK.loginResult"));
    }

    @Test
    public void loginEndsInTheSignedInAccount() throws Exception {
        init();
        // This is the second loginSDK, the first after init has answered, so it performs the
        // actual login.
        AppController.loginSDK("{}");
        AndroidHost.settle();
        JSONObject login = AndroidHost.last("ZCSDK.loginResult");
        assertEquals("1", login.getString("status"));
        assertEquals("player1", login.getString("accountid"));
        assertEquals("token-player1", login.getString("sessionid"));
    }

    @Test
    public void refusedLoginEndsTheProcess() throws Exception {
        init();
        TYGame.account = null;
        AppController.loginSDK("{}");
        AndroidHost.settle();
        assertTrue(AndroidHost.exited);
        assertNull(AndroidHost.last("ZCSDK.loginResult"));
    }

    @Test
    public void logoutEventLogsOut() throws Exception {
        init();
        AppController.loginSDK("{}");
        AndroidHost.settle();
        TYGame.logout();
        AndroidHost.settle();
        assertEquals("0", AndroidHost.last("ZCSDK.logoutResult").getString("status"));
    }

    @Test
    public void sendDataEventHandsTheSceneToTianYu() throws Exception {
        init();
        AppController.sendDataEvent(ROLE);
        // The Account event must reach setRoleInfo as the one-element scene list ["createRole"]
        // and also produce a loginEvent call with 1.
        assertTrue(TYGame.calls.contains("setRoleInfo [\"createRole\"]"));
        assertTrue(TYGame.calls.contains("loginEvent 1"));
    }

    @Test
    public void unpaidPayWithTheRoleAnswersStatus0() throws Exception {
        init();
        AppController.sendDataEvent(ROLE);
        AppController.doSdkPay(BDSDKTest.PAY);
        AndroidHost.settle();
        assertEquals(0, AndroidHost.last("ZCSDK.payResult").getInt("status"));
        Bundle pay = TYGame.lastPay;
        assertTrue(pay.getString(TYPayConstant.ORDER_ID).startsWith("FF"));
        assertEquals("77", pay.getString(TYPayConstant.ROLE_ID));
        // Role and server ids come from ROLE, sent just before the pay.
        assertEquals("3", pay.getString(TYPayConstant.SERVER_ID));
        assertEquals("Gems", pay.getString(TYPayConstant.ORDER_DESC));
        // The amount "6" is passed unchanged as ORDER_PRICE, not in cents, and the product name
        // Gems becomes ORDER_DESC.
        assertEquals("6", pay.getString(TYPayConstant.ORDER_PRICE));
    }

    @Test
    public void paidPayIsConfirmedAtTheServer() throws Exception {
        init();
        TYGame.paid = true;
        AndroidHost.server.markPaid("A1");
        AppController.doSdkPay(BDSDKTest.PAY);
        AndroidHost.settle();
        assertEquals(1, AndroidHost.last("ZCSDK.payResult").getInt("status"));
    }

    /** Without an exit box from the channel's init, the game shows its own exit alert. */
    @Test
    public void exitShowsTheGamesExitAlert() throws Exception {
        init();
        AndroidHost.call(AppController::exitSDK);
        // The alert answer comes back to the game with status 0, and TianYu's exit is never
        // called.
        assertEquals(0, AndroidHost.last("ZCSDK.showExitAlert").getInt("status"));
        assertFalse(TYGame.calls.contains("exit"));
    }
}

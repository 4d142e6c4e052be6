/*
 * Exercises the Meizu channel through the MzGameCenterPlatform double. setUp seeds the account,
 * refusal code and paid flag, clears the recorded calls, starts the host and runs initSDK. A
 * refused login either ends the process or, with code -1, becomes a logout. Pay tests log in first
 * because the order carries the uid, and role data is checked straight after sendDataEvent.
 */
package fly.fish.othersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.meizu.gamesdk.online.core.MzGameCenterPlatform;
import com.zennetro.zhuding.AndroidHost;
import com.zennetro.zhuding.AppController;

import fly.fish.asdk.SkipActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Meizu through AppController's bridge calls. */
@RunWith(RobolectricTestRunner.class)
public class MeiZuSDK2Test {

    @BeforeClass
    public static void chooseChannel() {
        SkipActivity.Publisher = "meizusdk2";
    }

    @Before
    public void setUp() throws Exception {
        MzGameCenterPlatform.account = "player1";
        // refusal is the code the double answers with when the account is null. With the default 2
        // the process exits; -1 turns the refusal into a logout.
        MzGameCenterPlatform.refusal = 2;
        MzGameCenterPlatform.paid = false;
        // Cleared before start, so the init recorded during setUp stays visible to the test.
        MzGameCenterPlatform.calls.clear();
        AndroidHost.start();
        AppController.initSDK();
        AndroidHost.settle();
    }

    private static void login() {
        AppController.loginSDK("{}");
        AndroidHost.settle();
    }

    @Test
    public void initAnswersStatus0() throws Exception {
        assertEquals(0, AndroidHost.last("ZCSDK.initSDKResult").getInt("status"));
        assertTrue(MzGameCenterPlatform.calls.contains("init"));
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
        MzGameCenterPlatform.account = null;
        login();
        assertTrue(AndroidHost.exited);
        assertNull(AndroidHost.last("ZCSDK.loginResult"));
    }

    @Test
    public void loginCodeMinus1IsALogout() throws Exception {
        MzGameCenterPlatform.account = null;
        // Code -1 makes a refused login answer a logout with status "0" instead of exiting.
        MzGameCenterPlatform.refusal = -1;
        login();
        assertEquals("0", AndroidHost.last("ZCSDK.logoutResult").getString("status"));
    }

    @Test
    public void unpaidPayAnswersStatus0() throws Exception {
        // Login first, because the order's uid is the logged-in account.
        login();
        AppController.doSdkPay(BDSDKTest.PAY);
        AndroidHost.settle();
        assertEquals(0, AndroidHost.last("ZCSDK.payResult").getInt("status"));
        Bundle order = MzGameCenterPlatform.lastPay;
        assertTrue(order.getString("cp_order_id").startsWith("FF"));
        assertEquals("player1", order.getString("uid"));
        // The sign must be exactly 32 lowercase hex characters.
        assertTrue(order.getString("sign").matches("[0-9a-f]{32}"));
    }

    @Test
    public void paidPayIsConfirmedAtTheServer() throws Exception {
        // No login here; the paid path gives status 1 once the double and the server agree on A1.
        MzGameCenterPlatform.paid = true;
        AndroidHost.server.markPaid("A1");
        AppController.doSdkPay(BDSDKTest.PAY);
        AndroidHost.settle();
        assertEquals(1, AndroidHost.last("ZCSDK.payResult").getInt("status"));
    }

    @Test
    public void roleDataReachesMeizu() throws Exception {
        // serverName becomes role_zone, and playerLevel and vipLevel are parsed to ints. There is
        // no settle, so the role is handed over synchronously.
        AppController.sendDataEvent("{\"eventname\":\"Login\",\"playerId\":\"r1\",\"playerName\":\"Hero\","
                + "\"serverId\":\"s1\",\"serverName\":\"S1\",\"vipLevel\":\"3\",\"factionName\":\"Guild\",\"playerLevel\":\"12\"}");
        Bundle role = MzGameCenterPlatform.roleInfo;
        assertEquals("r1", role.getString("role_id"));
        assertEquals("Hero", role.getString("role_name"));
        assertEquals("S1", role.getString("role_zone"));
        assertEquals(12, role.getInt("role_level"));
        assertEquals(3, role.getInt("role_vip"));
    }

    @Test
    public void roleWithoutVipLevelReachesMeizu() throws Exception {
        // A role with no vipLevel still arrives, with role_vip 0.
        AppController.sendDataEvent("{\"eventname\":\"Login\",\"playerId\":\"r2\",\"playerLevel\":\"12\"}");
        assertEquals("r2", MzGameCenterPlatform.roleInfo.getString("role_id"));
        assertEquals(0, MzGameCenterPlatform.roleInfo.getInt("role_vip"));
        assertEquals(12, MzGameCenterPlatform.roleInfo.getInt("role_level"));
    }

    @Test
    public void exitQuitsThroughMeizu() throws Exception {
        // Exit runs through Meizu's own exitSDK, which logs out and ends the process.
        AndroidHost.call(AppController::exitSDK);
        assertTrue(MzGameCenterPlatform.calls.contains("exitSDK"));
        assertTrue(MzGameCenterPlatform.calls.contains("logout"));
        assertTrue(AndroidHost.exited);
    }
}

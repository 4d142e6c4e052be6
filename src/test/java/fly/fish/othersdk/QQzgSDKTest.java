/*
 * Tests the QQzgSDK channel, a YSDK wrapper, through AppController under Robolectric, covering
 * init, QQ sign-in, logout and exit. setUp resets its static session token and exit-dialog flag,
 * so every test starts with no saved session. The chooser lists WeChat first, so login clicks the
 * second button. After a logout from the exit box, a new login shows the chooser again, and
 * backing out of it ends the process.
 */
package fly.fish.othersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import com.tencent.ysdk.api.YSDKApi;
import com.zennetro.zhuding.AndroidHost;
import com.zennetro.zhuding.AppController;

import fly.fish.asdk.SkipActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** QQzgSDK (the older YSDK wrapper; its pay is an Error and not asked) through AppController. */
@RunWith(RobolectricTestRunner.class)
public class QQzgSDKTest {

    @BeforeClass
    public static void chooseChannel() {
        // Fixed before any host starts, so initSDK picks the qqzgsdk channel.
        SkipActivity.Publisher = "qqzgsdk";
    }

    @Before
    public void setUp() throws Exception {
        // A null value here makes the sign-in fail, as refusedLoginEndsTheProcess relies on.
        YSDKApi.account = "player1";
        AndroidHost.start();
        // A new process: no cached session, the exit box can show.
        QQzgSDK.accessToken = "";
        QQzgSDK.isShowDialog = true;
    }

    private static void init() {
        AppController.initSDK();
        AndroidHost.settle();
    }

    /** Login through the chooser's QQ button (the WeChat one is first). */
    private static void login() {
        AppController.loginSDK("{}");
        AndroidHost.settle();
        Shown.click(Shown.buttons().get(1));
    }

    @Test
    public void initAnswersStatus0AndStartsYsdk() throws Exception {
        init();
        assertEquals(0, AndroidHost.last("ZCSDK.initSDKResult").getInt("status"));
        // Init starts YSDK. Unlike the other YSDK channels, no Reyun call is checked.
        assertTrue(YSDKApi.calls.contains("onCreate"));
    }

    @Test
    public void loginWithQQEndsInTheSignedInAccount() throws Exception {
        init();
        login();
        JSONObject login = AndroidHost.last("ZCSDK.loginResult");
        assertEquals("player1", login.getString("accountid"));
        assertEquals("token-player1", login.getString("sessionid"));
    }

    @Test
    public void refusedLoginEndsTheProcess() throws Exception {
        init();
        // Nulled after init, so only the sign-in fails and the process ends.
        YSDKApi.account = null;
        login();
        assertTrue(AndroidHost.exited);
        assertNull(AndroidHost.last("ZCSDK.loginResult"));
    }

    @Test
    public void afterALogoutClosingTheChooserEndsTheProcess() throws Exception {
        init();
        login();
        AndroidHost.call(AppController::exitSDK);
        // The neutral button logs out, clearing the session so that the next login opens the
        // chooser again.
        Shown.press(DialogInterface.BUTTON_NEUTRAL);
        assertEquals("0", AndroidHost.last("ZCSDK.logoutResult").getString("status"));
        AppController.loginSDK("{}");
        AndroidHost.settle();
        // Leaving the chooser with back, instead of picking an account, ends the process.
        Shown.back();
        assertTrue(AndroidHost.exited);
    }

    @Test
    public void exitWithTheExitBoxQuits() throws Exception {
        init();
        AndroidHost.call(AppController::exitSDK);
        // The positive button quits and YSDK's onDestroy runs.
        Shown.press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(AndroidHost.exited);
        assertTrue(YSDKApi.calls.contains("onDestroy"));
    }
}

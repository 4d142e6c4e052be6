/*
 * Checks that, with the toutiao setting on, login and pay on the Baidu channel are also reported
 * to AppLog and GameReportHelper, each of which records a call as one line of text. The setting is
 * switched once for the class, before any host starts. setUp clears both lists and the paid flag
 * first, then starts the host and initialises, so the lists hold only what happens from this
 * test's start on.
 */
package fly.fish.othersdk;

import static org.junit.Assert.assertEquals;

import com.baidu.gamesdk.BDGameSDK;
import com.bytedance.applog.AppLog;
import com.bytedance.applog.GameReportHelper;
import com.zennetro.zhuding.AndroidHost;
import com.zennetro.zhuding.AppController;

import java.util.Arrays;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Toutiao's AppLog, switched on beside the build's channel (Baidu), through AppController's bridge calls. */
@RunWith(RobolectricTestRunner.class)
public class TouTiaoSDKTest {

    @BeforeClass
    public static void switchOn() throws Exception {
        AndroidHost.setting("toutiao", "on");
    }

    @Before
    public void setUp() throws Exception {
        AppLog.calls.clear();
        GameReportHelper.calls.clear();
        BDGameSDK.paid = false;
        AndroidHost.start();
        AppController.initSDK();
        AndroidHost.settle();
    }

    @Test
    public void loginAndPaidPayReachAppLogWithUserGoodsAndAmount() throws Exception {
        AppController.loginSDK("{}");
        AndroidHost.settle();
        BDGameSDK.paid = true;
        AndroidHost.server.markPaid("A1");
        AppController.doSdkPay(BDSDKTest.PAY);
        AndroidHost.settle();
        // Comparing whole lists fixes both order and count: init must come before the user id, and
        // any extra report would fail the test.
        assertEquals(Arrays.asList("init YOUR_APP_ID toutiao", "setUserUniqueID player1"), AppLog.calls);
        // The login also produces a registration report. In the purchase line only the goods name,
        // the count, the paid flag and the amount 6 are filled; the other fields are null.
        assertEquals(Arrays.asList("onEventRegister ASDK true", "onEventPurchase null Gems null 1 null null true 6"),
                GameReportHelper.calls);
    }

    @Test
    public void unpaidPayIsReportedAsFailed() throws Exception {
        AppController.doSdkPay(BDSDKTest.PAY);
        AndroidHost.settle();
        // With no login there is no onEventRegister, and the flag is false because BDGameSDK.paid
        // stayed false.
        assertEquals(Arrays.asList("onEventPurchase null Gems null 1 null null false 6"), GameReportHelper.calls);
    }
}

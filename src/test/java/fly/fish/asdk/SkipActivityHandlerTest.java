/*
 * Drives SkipActivity's handling of each sdkkey through a started game, with the publisher set to
 * bdsdk, mobilesdk or kugousdk. The BDGameSDK, MobileBilling and KugouGame classes expose static
 * fields that the tests set and read. Each test begins once initSDK has settled.
 */
package fly.fish.asdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.baidu.gamesdk.BDGameSDK;
import com.chinamobile.billing.MobileBilling;
import com.kugou.game.KugouGame;
import com.zennetro.zhuding.AndroidHost;
import com.zennetro.zhuding.AppController;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** SkipActivity's buttons, orders and China Mobile pay, by the sdkkey of SkipActivityHandler's messages. */
@RunWith(RobolectricTestRunner.class)
public class SkipActivityHandlerTest {
    static final String PAY = "{\"orderId\":\"A1\",\"amount\":\"6\",\"productId\":\"p1\",\"productName\":\"Gems\","
            + "\"callbackUrl\":\"http://127.0.0.1/cb\",\"callBackData\":\"x\"}";

    @Before
    public void setUp() throws Exception {
        // Set before start, so the application and initSDK already see this publisher and key.
        SkipActivity.Publisher = "bdsdk";
        SkipActivity.sdkkey = -1;
        BDGameSDK.account = "player1";
        AndroidHost.start();
        AppController.initSDK();
        AndroidHost.settle();
    }

    @After
    public void tearDown() {
        // Publisher is static and some tests change it, so it is put back for the next test.
        SkipActivity.Publisher = "bdsdk";
    }

    private static void login() {
        AppController.loginSDK("{}");
        AndroidHost.settle();
    }

    @Test
    public void loginOnKey15ShowsBothButtons() throws Exception {
        SkipActivity.sdkkey = 15;
        login();
        assertEquals(View.VISIBLE, SkipActivity.rootLayout.getVisibility());
        assertEquals("用户中心", SkipActivity.btn0.getText().toString());
        assertEquals("切换账号", SkipActivity.btn1.getText().toString());
        assertEquals(View.VISIBLE, SkipActivity.btn1.getVisibility());
        assertEquals("player1", SkipActivity.username);
        assertNull(ShadowToast.getTextOfLatestToast()); // a session came with the login

        // Sending key 15 itself afterwards must toast the username it carries.
        SkipActivity.sendMessage(15, "player1", null, null);
        ShadowLooper.idleMainLooper();
        assertEquals("player1", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnknownKeyLeavesTheButtons() {
        login();
        assertEquals(View.GONE, SkipActivity.rootLayout.getVisibility());
        // Key 99 matches no case, so the buttons stay hidden whatever arguments it carries.
        SkipActivity.sendMessage(99, "player1", "s", "x");
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, SkipActivity.rootLayout.getVisibility());
        assertEquals(View.GONE, SkipActivity.btn0.getVisibility());
    }

    @Test
    public void key6GetsAnOrderAndPays() throws Exception {
        AppController.doSdkPay(PAY);
        AndroidHost.settle();
        // The order id handed to BDGameSDK must be a new one starting with FF, not the game's A1.
        assertTrue(BDGameSDK.lastOrder.cooperatorOrderSerial.startsWith("FF"));
        assertEquals(0, AndroidHost.last("ZCSDK.payResult").getInt("status"));
    }

    @Test
    public void key16PaysThroughChinaMobile() throws Exception {
        SkipActivity.Publisher = "mobilesdk";
        MobileBilling.paid = false;
        AppController.doSdkPay(PAY);
        AndroidHost.settle();
        assertTrue(MobileBilling.lastBill[0].startsWith("FF"));
        assertEquals("6", MobileBilling.lastBill[1]);
        assertEquals(0, AndroidHost.last("ZCSDK.payResult").getInt("status"));

        // For the second order, MobileBilling answers paid and the server marks A2 paid. The test
        // then waits 3.1 s of real time for the app's timers before paying again, and payResult
        // must then report status 1.
        MobileBilling.paid = true;
        AndroidHost.server.markPaid("A2");
        AndroidHost.settleAfter(3100);
        AppController.doSdkPay(PAY.replace("A1", "A2"));
        AndroidHost.settle();
        assertEquals(1, AndroidHost.last("ZCSDK.payResult").getInt("status"));
    }

    @Test
    public void key0OnKugouShowsTheWelcomeThenBothButtons() {
        SkipActivity.Publisher = "kugousdk";
        login();
        SkipActivity.sendMessage(0, "kg1", "s1", "x");
        AndroidHost.settleAfter(200);
        // The welcome must have gone to KugouGame exactly once, for kg1, within the 200 ms wait.
        assertEquals("[kg1]", KugouGame.welcomed.toString());
        assertEquals("用户中心", SkipActivity.btn0.getText().toString());
        assertEquals("切换账号", SkipActivity.btn1.getText().toString());
        assertEquals(View.VISIBLE, SkipActivity.btn1.getVisibility());
    }
}

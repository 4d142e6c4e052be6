/*
 * Checks that GDT action tracking, switched on by a setting, records the expected actions in order
 * while the Baidu channel carries out the actual login and pay. The setting is written once for
 * the class, before any application starts, and each test then starts a host, initialises and
 * settles. The assertions compare the whole GDTAction.calls list, so every action from application
 * start to purchase must be present in that order and nothing else may appear.
 */
package fly.fish.othersdk;

import static org.junit.Assert.assertEquals;

import com.baidu.gamesdk.BDGameSDK;
import com.qq.gdt.action.GDTAction;
import com.zennetro.zhuding.AndroidHost;
import com.zennetro.zhuding.AppController;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** GDT action tracking, switched on beside the build's channel (Baidu), through AppController's bridge calls. */
@RunWith(RobolectricTestRunner.class)
public class GDTSDKTest {

    @BeforeClass
    public static void switchOn() throws Exception {
        // The setting must be in place before any test's application starts, because the "init"
        // and "START_APP" entries expected later are recorded during that start.
        AndroidHost.setting("gdt", "on");
    }

    @Before
    public void setUp() throws Exception {
        // Only paid is reset; the account is whatever BDGameSDK holds, and login here succeeds
        // with it.
        BDGameSDK.paid = false;
        AndroidHost.start();
        AppController.initSDK();
        AndroidHost.settle();
    }

    @After
    public void tearDown() {
        // Clearing in setUp instead would erase the "init" and "START_APP" entries that both tests
        // expect to find at the front of the list.
        GDTAction.calls.clear(); // the next test's Application records its start before @Before
    }

    @Test
    public void startLoginAndPaidPayReachGDT() throws Exception {
        AppController.loginSDK("{}");
        AndroidHost.settle();
        BDGameSDK.paid = true;
        AndroidHost.server.markPaid("A1");
        AppController.doSdkPay(BDSDKTest.PAY);
        AndroidHost.settle();
        assertEquals(1, AndroidHost.last("ZCSDK.payResult").getInt("status"));
        // A login adds REGISTER, and a pay that is confirmed adds COMPLETE_ORDER and then
        // PURCHASE.
        assertEquals(Arrays.asList("init", "START_APP", "REGISTER", "COMPLETE_ORDER", "PURCHASE"), GDTAction.calls);
    }

    @Test
    public void unpaidPayIsAnOrderButNoPurchase() throws Exception {
        AppController.doSdkPay(BDSDKTest.PAY);
        AndroidHost.settle();
        assertEquals(0, AndroidHost.last("ZCSDK.payResult").getInt("status"));
        // Without login there is no REGISTER, and an unpaid pay stops at COMPLETE_ORDER.
        assertEquals(Arrays.asList("init", "START_APP", "COMPLETE_ORDER"), GDTAction.calls);
    }
}

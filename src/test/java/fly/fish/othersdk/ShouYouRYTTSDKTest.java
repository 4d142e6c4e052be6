/*
 * Runs the shared HuoChannelTest cases for the shouyouryttsdk publisher. It adds the reports this
 * channel sends on top of them: one TeaAgent init line, and an EventUtils setPurchase after each
 * pay whose paid flag follows the pay's outcome.
 */
package fly.fish.othersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.game.sdk.HuosdkManager;
import com.ss.android.common.applog.TeaAgent;
import com.ss.android.common.lib.EventUtils;
import com.zennetro.zhuding.AndroidHost;
import com.zennetro.zhuding.AppController;

import fly.fish.asdk.SkipActivity;

import org.junit.BeforeClass;
import org.junit.Test;

import java.util.List;

/** ShouYouRYTTSDK, on the Huo game SDK, through AppController's bridge calls. */
public class ShouYouRYTTSDKTest extends HuoChannelTest {

    @BeforeClass
    public static void chooseChannel() {
        SkipActivity.Publisher = "shouyouryttsdk";
    }

    @Override
    protected void checkInit() {
        assertTrue(TeaAgent.calls.contains("init sgmjlu ShouYou_sgmjlu 161554"));
    }

    @Override
    protected void checkPurchase(boolean paid) {
        List<String> calls = EventUtils.calls;
        // The last EventUtils entry is the purchase just made. The amount appears twice: as the
        // text the game sent (third field) and as a whole number (last field).
        assertEquals("setPurchase [Gems, Gems, 6, 1, pay_shouyou, RMB, " + paid + ", 6]", calls.get(calls.size() - 1));
    }

    @Test
    public void paidPayWithDecimalsIsCountedInWholeYuan() throws Exception {
        HuosdkManager.paid = true;
        AndroidHost.server.markPaid("A1");
        // Only the amount text changes, from 6 to 6.00. The third field keeps 6.00 as sent, while
        // the last field is still 6, so the decimals are dropped in the whole-yuan count.
        AppController.doSdkPay(PAY.replace("\"amount\":\"6\"", "\"amount\":\"6.00\""));
        AndroidHost.settle();
        assertEquals(1, AndroidHost.last("ZCSDK.payResult").getInt("status"));
        List<String> calls = EventUtils.calls;
        assertEquals("setPurchase [Gems, Gems, 6.00, 1, pay_shouyou, RMB, true, 6]", calls.get(calls.size() - 1));
    }
}

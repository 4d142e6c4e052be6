/*
 * Runs the shared HuoChannelTest cases for the yiqiwansdk publisher, checking this channel's
 * TeaAgent init line and the EventUtils purchase line written after each pay.
 */
package fly.fish.othersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ss.android.common.applog.TeaAgent;
import com.ss.android.common.lib.EventUtils;

import fly.fish.asdk.SkipActivity;

import org.junit.BeforeClass;

import java.util.List;

/** YiQiWanSDK, on the Huo game SDK, through AppController's bridge calls. */
public class YiQiWanSDKTest extends HuoChannelTest {

    @BeforeClass
    public static void chooseChannel() {
        SkipActivity.Publisher = "yiqiwansdk";
    }

    @Override
    protected void checkInit() {
        assertTrue(TeaAgent.calls.contains("init dahuafengshenbang yiqiwan_dhfsb 0"));
    }

    @Override
    protected void checkPurchase(boolean paid) {
        List<String> calls = EventUtils.calls;
        // Compared with shouyouryttsdk, the first, third, fifth and sixth fields are null here;
        // only the goods name, the count 1, the paid flag and the amount 6 are set.
        assertEquals("setPurchase [null, Gems, null, 1, null, null, " + paid + ", 6]", calls.get(calls.size() - 1));
    }
}

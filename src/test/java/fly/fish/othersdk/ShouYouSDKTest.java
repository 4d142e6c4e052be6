package fly.fish.othersdk;

import static org.junit.Assert.assertEquals;

import com.game.sdk.HuosdkManager;
import com.zennetro.zhuding.AndroidHost;
import com.zennetro.zhuding.AppController;

import fly.fish.asdk.SkipActivity;

import org.junit.BeforeClass;
import org.junit.Test;

/** ShouYouSDK, on the Huo game SDK, through AppController's bridge calls. */
public class ShouYouSDKTest extends HuoChannelTest {

    @BeforeClass
    public static void chooseChannel() {
        SkipActivity.Publisher = "shouyousdk";
    }

    @Test
    public void priceWithDecimalsIsPaidAsGiven() throws Exception {
        AppController.doSdkPay(PAY.replace("\"amount\":\"6\"", "\"amount\":\"6.00\""));
        AndroidHost.settle();
        assertEquals(6f, HuosdkManager.lastPay.product_price, 0f);
        assertEquals(0, AndroidHost.last("ZCSDK.payResult").getInt("status"));
    }

    @Test
    public void roleWithoutVipLevelReachesTheSDK() throws Exception {
        HuosdkManager.lastRole = null;
        AppController.sendDataEvent(ROLE.replace("\"vipLevel\":\"3\",", ""));
        AndroidHost.settle();
        assertEquals("r1", HuosdkManager.lastRole.role_id);
        assertEquals(0, HuosdkManager.lastRole.role_vip);
    }
}

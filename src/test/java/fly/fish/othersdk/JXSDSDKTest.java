/*
 * Runs the whole HuoChannelTest round for the jxsdsdk publisher, changing only what differs: the
 * pay is preceded by role data, the product id is the game's own, and an account switch adds no
 * logout. One extra test checks which role values a pay carries.
 */
package fly.fish.othersdk;

import static org.junit.Assert.assertEquals;

import com.game.sdk.HuosdkManager;
import com.game.sdk.domain.RoleInfo;
import com.zennetro.zhuding.AndroidHost;
import com.zennetro.zhuding.AppController;

import fly.fish.asdk.SkipActivity;

import org.junit.BeforeClass;
import org.junit.Test;

/** JXSDSDK, on the Huo game SDK, through AppController's bridge calls. */
public class JXSDSDKTest extends HuoChannelTest {

    @BeforeClass
    public static void chooseChannel() {
        // Runs before the inherited setUp, which starts the Application with this publisher.
        SkipActivity.Publisher = "jxsdsdk";
    }

    /** The role the pay carries: JXSDSDK parses it from the role data, so the game sends that first. */
    @Override
    void pay() throws Exception {
        AppController.sendDataEvent(ROLE);
        super.pay();
    }

    @Override
    protected String payProductId() {
        // The game's productId p1 from PAY, not the base class's "6".
        return "p1";
    }

    /** Its account switch sends no logout first. */
    @Override
    protected int logoutsAfterSwitch() {
        // With no logout from the switch, only the earlier plain logout is counted.
        return 1;
    }

    /** The role the game keeps lacks its VIP level: the pay carries the role's other values. */
    @Test
    public void payCarriesARoleWithoutVipLevel() throws Exception {
        // Writes the kept role directly into SkipActivity.userInfo instead of sending it. vipLevel
        // is dropped, the faction becomes G and the ingot 70, so the assertions can tell these
        // values came from the kept role.
        SkipActivity.userInfo = ROLE.replace("\"vipLevel\":\"3\",", "").replace("\"F\"", "\"G\"")
                .replace("\"50\"", "\"70\"");
        AppController.doSdkPay(PAY);
        AndroidHost.settle();
        RoleInfo role = HuosdkManager.lastPay.roleinfo;
        // factionName becomes party_name and ingot becomes role_balence; the missing vipLevel
        // gives 0.
        assertEquals("G", role.party_name);
        assertEquals(70f, role.role_balence, 0f);
        assertEquals(0, role.role_vip);
    }
}

package fly.fish.othersdk;

import com.zennetro.zhuding.AppController;

import fly.fish.asdk.SkipActivity;

import org.junit.BeforeClass;

/** JXSDSDK, on the Huo game SDK, through AppController's bridge calls. */
public class JXSDSDKTest extends HuoChannelTest {

    @BeforeClass
    public static void chooseChannel() {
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
        return "p1";
    }

    /** Its account switch sends no logout first. */
    @Override
    protected int logoutsAfterSwitch() {
        return 1;
    }
}

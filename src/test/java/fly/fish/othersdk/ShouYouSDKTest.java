/*
 * Runs the shared HuoChannelTest cases unchanged; only the publisher chosen before the class,
 * shouyousdk, differs.
 */
package fly.fish.othersdk;

import fly.fish.asdk.SkipActivity;

import org.junit.BeforeClass;

/** ShouYouSDK, on the Huo game SDK, through AppController's bridge calls. */
public class ShouYouSDKTest extends HuoChannelTest {

    @BeforeClass
    public static void chooseChannel() {
        SkipActivity.Publisher = "shouyousdk";
    }
}

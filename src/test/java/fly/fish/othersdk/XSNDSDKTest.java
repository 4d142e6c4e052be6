/*
 * Runs the shared HuoChannelTest cases unchanged; only the publisher chosen before the class,
 * xsndsdk, differs.
 */
package fly.fish.othersdk;

import fly.fish.asdk.SkipActivity;

import org.junit.BeforeClass;

/** XSNDSDK, on the Huo game SDK, through AppController's bridge calls. */
public class XSNDSDKTest extends HuoChannelTest {

    @BeforeClass
    public static void chooseChannel() {
        SkipActivity.Publisher = "xsndsdk";
    }
}

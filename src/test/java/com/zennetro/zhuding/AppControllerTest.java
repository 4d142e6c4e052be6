/*
 * Checks AppController's static bridge calls against a freshly started game: the device info
 * handed back to the scripts, the clipboard, the settings intent, the role data passed to
 * SkipActivity.userInfo, a second launch, and exit without an exit box. Each test begins with
 * AndroidHost.start, so static state from a previous test does not carry over.
 */
package com.zennetro.zhuding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import fly.fish.asdk.SkipActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The shell's own bridge calls. */
@RunWith(RobolectricTestRunner.class)
public class AppControllerTest {
    private AppController game;

    @Before
    public void setUp() throws Exception {
        game = AndroidHost.start();
    }

    @Test
    public void getDeviceInfoAnswersTheDevice() throws Exception {
        // The Android id is set after start, so the test sees a1b2 only if getDeviceInfo reads the
        // id at call time.
        Settings.Secure.putString(game.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2");
        AppController.getDeviceInfo();
        // The result is read from the evaluated scripts only after settle, so any work the call
        // queued has run.
        AndroidHost.settle();
        JSONObject info = AndroidHost.last("SDKHelper.deviceInfoResult");
        assertEquals(android.os.Build.MODEL, info.getString("model"));
        assertEquals("a1b2", info.getString("androidId"));
        assertEquals(android.os.Build.VERSION.RELEASE, info.getString("osVersion"));
        // The expected MAC and SSID are the fixed values Android reports when the real ones are
        // withheld.
        assertEquals("02:00:00:00:00:00", info.getString("mac"));
        assertEquals("<unknown ssid>", info.getString("ssid"));
    }

    @Test
    public void copyToPasteBoardCopiesStr() {
        AppController.copyToPasteBoard("{\"str\":\"abc\"}");
        ClipboardManager clipboard = (ClipboardManager) game.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("abc", clipboard.getText().toString());
    }

    @Test
    public void openSettingOpensThisAppsDetails() {
        AppController.openSetting();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        // The expected data URI holds the application's package name as built.
        assertEquals("package:com.fenreto.mssg.bd", intent.getDataString());
    }

    @Test
    public void sendDataEventHandsTheRoleToOutFaceWithItsScene() throws Exception {
        // Each pair is an event name and the sceneValue it must map to; Purchase and Account both
        // map to 1.
        String[][] scenes = {{"Login", "0"}, {"Levelup", "2"}, {"Purchase", "1"}, {"Account", "1"}};
        for (String[] scene : scenes) {
            AppController.sendDataEvent("{\"eventname\":\"" + scene[0] + "\",\"playerId\":\"9\",\"playerName\":\"Li\","
                    + "\"playerLevel\":12,\"serverId\":\"s1\"}");
            JSONObject role = new JSONObject(SkipActivity.userInfo);
            assertEquals(scene[0], scene[1], role.getString("sceneValue"));
            assertEquals("9", role.getString("playerId"));
            // playerLevel goes in as the number 12 and must come out as the text "12"; a vipLevel
            // that is never given must come out as empty text.
            assertEquals("12", role.getString("playerLevel"));
            assertEquals("", role.getString("vipLevel"));
        }
    }

    @Test
    public void sendDataEventKeepsQuotesAndBackslashesInNames() throws Exception {
        // There are two levels of escaping here. The Java source yields JSON text containing \"
        // and \\, which parse to a quote and a backslash; the assertions check that the role JSON
        // carries those characters through unchanged.
        AppController.sendDataEvent("{\"eventname\":\"Login\",\"playerName\":\"Li \\\"Q\\\" \\\\\",\"factionName\":\"A\\\\B\"}");
        JSONObject role = new JSONObject(SkipActivity.userInfo);
        assertEquals("Li \"Q\" \\", role.getString("playerName"));
        assertEquals("A\\B", role.getString("factionName"));
    }

    @Test
    public void aSecondLaunchOutsideTheTaskRootFinishesAndLeavesTheGameInCharge() {
        ActivityController<AppController> second = Robolectric.buildActivity(AppController.class);
        // Marking the new activity as not the task root before create is what leads it to finish;
        // the running game must remain the one held in sActivity.
        shadowOf(second.get()).setIsTaskRoot(false);
        second.create();
        assertTrue(second.get().isFinishing());
        assertSame(game, AppController.sActivity);
    }

    @Test
    public void exitWithoutAnExitBoxAsksTheGameToShowItsAlert() throws Exception {
        // Run through call, so an exit reached here is refused instead of ending the test JVM. No
        // initSDKResult may be evaluated on this path.
        AndroidHost.call(AppController::exitSDK);
        assertEquals(0, AndroidHost.last("ZCSDK.showExitAlert").getInt("status"));
        assertNull(AndroidHost.last("ZCSDK.initSDKResult"));
    }
}

package com.taldelor.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import app.core.ActivityAction;
import app.core.ComposeHost;

import com.taldelor.mobile.ui.MainActivity;
import com.taldelor.mobile.ui.PhoneSubtitleActivity;
import com.targamgi.app.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 21: from the main screen to the settings list, a setting changed there (translation style), then in the
 * appearance section (subtitle colour), then in the devices section (keep screen on, a switch found by its label): the
 * screen shows the choice and the settings store keeps it.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {
    @BeforeClass
    public static void host() throws Exception {
        Start.host();
    }

    @Test
    public void changeSettingsFromTheMainScreen() throws Exception {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("welcomeSeen", true).putBoolean("setupSkipped", true).putBoolean("onboarded", true).apply();
        Start start = new Start();
        start.launch();
        start.command("click Update later");
        String screen = start.command("click Settings");
        assertTrue(screen, screen.contains("Targamgi appearance [Button]") && screen.contains("default [RadioButton] (selected)"));
        screen = start.command("click clean");
        assertTrue(screen, screen.contains("clean [RadioButton] (selected)"));
        assertEquals("clean", prefs.getString("translationStyle", null));
        screen = start.command("click Targamgi appearance");
        assertTrue(screen, screen.contains("White [RadioButton] (selected)"));
        screen = start.command("click Yellow");
        assertTrue(screen, screen.contains("Yellow [RadioButton] (selected)"));
        assertEquals("YELLOW", prefs.getString("textColor", null));
        screen = start.command("back");
        assertTrue(screen, screen.contains("Targamgi devices [Button]"));
        // the devices section: keep screen on, switched off by its label; no TV-app update notice while no TV app is outdated
        screen = start.command("click Targamgi devices");
        assertTrue(screen, screen.contains("Settings screen on [Switch] (checked)") && screen.contains("Demo mode try [Button]")
                && !screen.contains("Tvapp update"));
        screen = start.command("click Settings screen on");
        assertTrue(screen, screen.contains("Settings screen on [Switch] (unchecked)"));
        assertFalse(prefs.getBoolean("keepScreenOn", true));
    }

    @Test
    public void subtitleSizeReachesThePhoneViewVersionTapsTurnOnBetaAndTheSourceLinkOpens() throws Exception {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("welcomeSeen", true).putBoolean("setupSkipped", true).putBoolean("onboarded", true).apply();
        Start start = new Start();
        start.launch();
        start.command("click Update later");
        int before = phoneLineHeight(start);
        assertTrue(String.valueOf(before), before > 10);
        // the subtitle size, 150 % on the appearance section's slider, is what the phone view draws its line with
        start.command("click Settings");
        start.command("click Targamgi appearance");
        String screen = start.command("type 150 INTO Slider 40.0..160.0");
        assertTrue(screen, screen.contains("%150"));
        assertEquals(150, prefs.getInt("subtitleScale", 0));
        assertEquals(before * 1.5, phoneLineHeight(start), 1.0);
        start.command("back");

        // the about page: seven taps on the version switch the updates to the beta channel
        start.command("click Open source licenses");
        for (int tap = 1; tap <= 6; tap++) {
            screen = start.command("click Update version");
        }
        assertTrue(screen, screen.contains("Beta channel keep tapping") && prefs.getString("updateChannel", null) == null);
        screen = start.command("click Update version");
        assertTrue(screen, screen.contains("Beta channel active"));
        assertEquals("beta", prefs.getString("updateChannel", null));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.beta_channel_on), ShadowToast.getTextOfLatestToast());
        // and its link opens the source page in the browser
        start.command("click About source");
        Intent opened = Shadows.shadowOf(start.activity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.url_source), opened.getDataString());
    }

    /** The height of the phone view's subtitle line (its placeholder while no session runs), opened from the main screen. */
    private static int phoneLineHeight(Start start) throws Exception {
        new ActivityAction((MainActivity) start.activity(), 2).invoke();
        Intent opened = Shadows.shadowOf(start.activity()).getNextStartedActivity();
        Start phone = new Start();
        phone.controller = Robolectric.buildActivity(PhoneSubtitleActivity.class, opened).setup();
        phone.screen();
        int height = ComposeHost.of(phone.activity()).find("SubTV").node.getHeight();
        phone.controller.pause().stop().destroy();
        return height;
    }
}

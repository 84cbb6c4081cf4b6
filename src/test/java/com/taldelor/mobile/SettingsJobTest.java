package com.taldelor.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
        // the devices section: keep screen on, switched off by its label
        screen = start.command("click Targamgi devices");
        assertTrue(screen, screen.contains("Settings screen on [Switch] (checked)") && screen.contains("Demo mode try [Button]"));
        screen = start.command("click Settings screen on");
        assertTrue(screen, screen.contains("Settings screen on [Switch] (unchecked)"));
        assertFalse(prefs.getBoolean("keepScreenOn", true));
    }
}

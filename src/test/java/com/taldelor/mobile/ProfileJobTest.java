package com.taldelor.mobile;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 16 (game profiles): settings, content, game profiles opens the profile route; a new profile is made of the
 * screen areas in use, listed and stored in the settings, and put in use by its use link.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobTest {
    @BeforeClass
    public static void host() throws Exception {
        Start.host();
    }

    @Test
    public void makeAndUseProfile() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("setupSkipped", true).putBoolean("welcomeSeen", true).putBoolean("onboarded", true).apply();
        Start start = new Start();
        start.launch();
        start.command("click Update later");
        start.command("click Settings");
        start.command("click Targamgi content");
        String screen = start.command("click Game profiles title");
        assertTrue(screen, screen.contains("Game profiles new [Button]"));
        start.command("click Game profiles new");
        start.command("type Desert Road INTO Game profiles new");
        screen = start.command("click Area profile save");
        assertTrue(screen, screen.contains("Desert Road\nArea profile use [Button]"));
        assertTrue(prefs.getString("areaProfiles", ""), prefs.getString("areaProfiles", "").contains("\"game\":\"Desert Road\""));

        screen = start.command("click Area profile use");
        assertTrue(screen, screen.contains("Desert Road\nGame profiles in use"));
        // the profile in use is the new one, under the key the game's title gives it (title|stream)
        String active = prefs.getString("activeAreaProfile", "");
        assertTrue(active, active.endsWith("|stream"));
        assertTrue(prefs.getString("areaProfiles", ""), prefs.getString("areaProfiles", "").contains("{\"key\":\"" + active + "\",\"game\":\"Desert Road\""));
    }
}

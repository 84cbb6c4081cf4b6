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
 * Job 2: from the welcome screen through the setup steps to the main screen, and back between screens. The user
 * has skipped the console sign-in and pairing (setupSkipped), so the steps left are the welcome and the target.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingJobTest {
    @BeforeClass
    public static void host() throws Exception {
        Start.host();
    }

    @Test
    public void welcomeTargetMainAndBack() throws Exception {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("setupSkipped", true).apply();
        Start start = new Start();
        assertTrue(start.launch().contains("Welcome start"));
        String screen = start.command("click Welcome start");
        assertTrue(screen, screen.contains("Setup step: 3"));
        assertTrue(prefs.getBoolean("welcomeSeen", false));
        // the welcome's start stores the platform the code defaults to
        assertEquals("PLAYSTATION", prefs.getString("platform", null));
        screen = start.command("click Next continue");
        assertTrue(screen, screen.contains("Start [Button]") && !screen.contains("Setup step"));
        assertTrue(prefs.getBoolean("onboarded", false));
        // from the main screen to a screen of its own, and back
        screen = start.command("click Main target tv");
        assertTrue(screen, screen.contains("Setup step: 3"));
        screen = start.command("back");
        assertTrue(screen, screen.contains("Start [Button]"));
        assertFalse(screen, screen.contains("Setup step"));
    }

    /**
     * The platform choice (settings, devices section): the user picks Xbox, the choice is stored and shown, and the
     * console row now opens the Xbox's first step (its sign-in); back returns to the settings.
     */
    @Test
    public void platformChoiceLeadsToThatPlatformsFirstStep() throws Exception {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("welcomeSeen", true).putBoolean("setupSkipped", true).putBoolean("onboarded", true).apply();
        Start start = new Start();
        start.launch();
        start.command("click Settings");
        start.command("click Targamgi devices");
        String screen = start.command("click Platform setting Platform ps Platform ps");
        assertTrue(screen, screen.contains("Platform title") && screen.contains("Platform ps Platform ps body Selected"));
        screen = start.command("click Platform xbox");
        assertTrue(screen, screen.contains("Platform xbox Platform xbox body Xbox beta note Selected"));
        start.command("click Next");
        assertEquals("XBOX", prefs.getString("platform", null));
        screen = start.command("click Targamgi devices");
        assertTrue(screen, screen.contains("Platform setting Platform xbox Platform xbox"));
        screen = start.command("click Platform xbox Profile not paired");
        assertTrue(screen, screen.contains("Xbox login title") && screen.contains("Setup step: 1"));
        screen = start.command("back");
        assertTrue(screen, screen.contains("Targamgi devices") && !screen.contains("Xbox login title"));
    }

    /**
     * The target step's part for the chosen kind of screen (TranslatorCard): with the TV app installed on an LG TV
     * the LG picker shows that TV; the phone-only row turns it into the phone guide.
     */
    @Test
    public void targetStepShowsTheChosenKindsPart() throws Exception {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("welcomeSeen", true).putBoolean("setupSkipped", true).putString("tvApp.brand", "LG")
                .putString("tvApp.host", "192.168.1.20").apply();
        Start start = new Start();
        start.launch();
        String screen = start.command("click Update later");
        assertTrue(screen, screen.contains("Setup step: 3") && screen.contains("Target unlisted title")
                && screen.contains("Target connect") && screen.contains("Subtitle place tv configured"));
        screen = start.command("click Subtitle place phone only");
        assertTrue(screen, screen.contains("Guide phone step1") && !screen.contains("Target unlisted title"));
        assertEquals("PHONE", prefs.getString("target", null));
    }
}

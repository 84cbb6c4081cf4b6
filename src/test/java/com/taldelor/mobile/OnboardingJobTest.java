package com.taldelor.mobile;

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
}

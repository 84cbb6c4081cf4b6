/*
 * Robolectric tests check the app's start. Before any launch, the startup marker file holds
 * "52:1", and composing the first screen removes it. The interface locale is Arabic unless the
 * "ui_language" setting is "en". Safe mode shows only its own screen. Start.host() runs once per
 * class, and each test launches a fresh Start and reads its screen text.
 */
package com.taldelor.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.targamgi.app.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 1: the start (startup marker, first screen), the interface language and safe mode. */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void host() throws Exception {
        Start.host();
    }

    @After
    public void leaveSafeMode() {
        // safeMode is a static field, so resetting it after each test keeps safe mode from leaking
        // into later tests in the same runner.
        TaldeLorApp.safeMode = false;
    }

    @Test
    public void startCountsInTheMarkerAndTheComposedMainScreenClearsIt() throws Exception {
        File marker = new File(app.getFilesDir(), "startup-marker.txt");
        // The marker is read before this test launches anything, so its content comes from the
        // startup that ran earlier.
        assertEquals("52:1", Files.readString(marker.toPath()));
        Start start = new Start();
        String screen = start.launch();
        assertTrue(screen, screen.contains(start.activity().getString(R.string.welcome1_title)));
        assertFalse(marker.exists());
    }

    @Test
    public void interfaceLanguageIsEnglishOnlyWhenChosen() throws Exception {
        Start arabic = new Start();
        arabic.launch();
        assertEquals("ar", arabic.activity().getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertFalse(arabic.activity().getResources().getBoolean(R.bool.ui_english));
        // commit() writes synchronously, so the next Start already reads "en" when it launches.
        app.getSharedPreferences("settings", 0).edit().putString("ui_language", "en").commit();
        Start english = new Start();
        english.launch();
        assertEquals("en", english.activity().getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertTrue(english.activity().getResources().getBoolean(R.bool.ui_english));
    }

    @Test
    public void safeModeShowsOnlyTheSafeModeScreenAndRestartClearsTheMarker() throws Exception {
        // Set before the Start is built so that its launch takes the safe-mode path.
        TaldeLorApp.safeMode = true;
        Start start = new Start();
        String screen = start.launch();
        assertTrue(screen, screen.contains("الوضع الآمن"));
        assertFalse(screen, screen.contains(start.activity().getString(R.string.welcome1_title)));
        // After the normal-restart button is clicked, the marker file must no longer exist.
        start.command("click إعادة التشغيل بشكل عادي");
        assertFalse(new File(app.getFilesDir(), "startup-marker.txt").exists());
    }
}

package com.taldelor.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.res.Configuration;
import android.view.WindowManager;

import app.core.ActivityAction;

import com.taldelor.mobile.ui.MainActivity;
import com.taldelor.mobile.ui.PhoneSubtitleActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * Job 8: the main screen's phone-view button opens the phone subtitle screen, which keeps the screen on,
 * waits for subtitles, rotates, shrinks to picture-in-picture and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneSubtitleJobTest {
    @BeforeClass
    public static void host() throws Exception {
        Start.host();
    }

    @Test
    public void phoneViewOpensKeepsTheScreenOnAndCloses() throws Exception {
        // the user's subtitle settings
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit().putString("textColor", "YELLOW")
                .putInt("subtitleScale", 150).putBoolean("stackPrevious", false).putBoolean("speakerColors", false)
                .putBoolean("setTextApart", false).commit();
        Start start = new Start();
        start.launch();
        // the phone-view button
        new ActivityAction((MainActivity) start.activity(), 2).invoke();
        Intent opened = Shadows.shadowOf(start.activity()).getNextStartedActivity();
        assertEquals(PhoneSubtitleActivity.class.getName(), opened.getComponent().getClassName());

        Start phone = new Start();
        phone.controller = Robolectric.buildActivity(PhoneSubtitleActivity.class, opened).setup();
        PhoneSubtitleActivity activity = (PhoneSubtitleActivity) phone.activity();
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        String screen = phone.screen();
        // no session yet: the waiting status and the placeholder line
        assertTrue(screen, screen.contains("Subtitle waiting"));
        assertTrue(screen, screen.contains("SubTV"));

        int orientation = activity.getRequestedOrientation();
        phone.command("click Screen rotate");
        assertNotEquals(orientation, activity.getRequestedOrientation());

        // picture-in-picture leaves out the controls
        activity.onPictureInPictureModeChanged(true, new Configuration());
        assertFalse(phone.screen().contains("Close"));
        activity.onPictureInPictureModeChanged(false, new Configuration());
        assertTrue(phone.screen().contains("Close"));
        phone.command("click Close");
        assertTrue(activity.isFinishing());
    }
}

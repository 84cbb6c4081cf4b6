package com.taldelor.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.AppState;
import app.core.BoundingBox;
import app.core.FrameCropper;
import app.core.OverlayMode;
import app.core.PairingCredentials;
import app.core.Preset;
import app.core.SampleFrameSource;

import com.taldelor.mobile.service.TranslationService;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 16 (game profiles): settings, content, game profiles opens the profile route; a new profile is made of the
 * screen areas in use, listed and stored in the settings, and put in use by its use link. The profile in use decides
 * which parts of a demo session's frames are read: its preset region is the OCR capture region, its extra areas are
 * read on their own, and an extra area outside the frame gives no crop and is left out.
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
        // the profile's menu: its duplicate entry opens the name field of the copy
        start.command("click Game profiles more");
        screen = start.command("click Game profiles duplicate");
        assertTrue(screen, screen.contains("Game profiles duplicate Desert Road: \"\" [TextField]"));
    }

    @Test
    public void profileAreasAreWhatTheDemoSessionReads() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        // a user past onboarding, demo mode on, with two extra areas set earlier: a quest area and one below the frame
        prefs.edit().putBoolean("setupSkipped", true).putBoolean("welcomeSeen", true).putBoolean("onboarded", true).putBoolean("demoMode", true)
                .putString("extraAreas", "[{\"id\":\"quest\",\"name\":\"Quest\",\"region\":{\"top\":0.12,\"bottom\":0.45,\"left\":0.68,\"right\":0.98}},"
                        + "{\"id\":\"below\",\"name\":\"Below\",\"region\":{\"top\":1.1,\"bottom\":1.3,\"left\":0,\"right\":1}}]")
                .commit();
        standin.StandInHosts.start();
        AppState.getSettings().saveConsole(new PairingCredentials("127.0.0.1", "PS5", new byte[16], new byte[16]));
        Start start = new Start();
        start.launch();
        start.command("click Update later");
        start.command("click Settings");
        start.command("click Targamgi content");
        // the top preset, then a profile of these areas; then the bottom preset, and the profile put in use again
        String screen = start.command("click Area top");
        assertTrue(screen, screen.contains("Area top [Tab] (selected)") && screen.contains("Area preview: " + OverlayMode.TOP.region()));
        start.command("click Game profiles title");
        start.command("click Game profiles new");
        start.command("type Harbour Town INTO Game profiles new");
        start.command("click Area profile save");
        start.command("back");
        start.command("click Targamgi content");
        screen = start.command("click Area bottom");
        assertTrue(screen, screen.contains("Area bottom [Tab] (selected)"));
        start.command("click Game profiles title");
        screen = start.command("click Area profile use");
        assertTrue(screen, screen.contains("Harbour Town\nGame profiles in use"));
        assertEquals("TOP", prefs.getString("areaPreset", ""));
        start.command("back");
        screen = start.command("back");
        assertTrue(screen, screen.contains("Start [Button]"));

        start.command("click Start");
        TranslationService service = TranslationService.instance;
        assertEquals(OverlayMode.TOP.region(), service.captureRegion);
        List<Preset> areas = (List<Preset>) service.customAreas;
        assertEquals(2, areas.size());
        assertEquals("quest", areas.get(0).key);
        assertEquals(new BoundingBox(0.12, 0.45, 0.68, 0.98), areas.get(0).region);
        // the area below the frame is kept, but its crop of a demo frame is empty, so the session leaves it out
        assertNull(FrameCropper.crop(SampleFrameSource.renderSampleFrame(0), areas.get(1).region));
        // the top region holds the demo's objective line: it is read and asked of the access check, which refuses
        screen = start.screen();
        for (int i = 0; i < 200 && !screen.contains("Account status ended"); i++) {
            Thread.sleep(100);
            screen = start.screen();
        }
        assertTrue(screen, screen.contains("Account status ended") && !screen.contains("crash on"));
    }
}

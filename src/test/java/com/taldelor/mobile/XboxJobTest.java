package com.taldelor.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.AppState;
import app.core.CommonUtilsKt;
import app.core.DispatchFunction5;
import app.core.SecretStore;
import standin.XboxCloud;

/**
 * Job 7: an Xbox user past the welcome signs in with a device code (the stand-in's approve plays the user's part
 * at microsoft.com/link), the token chain runs against the Xbox cloud stand-in, the account's consoles are listed,
 * one is picked and the app moves on.
 */
@RunWith(RobolectricTestRunner.class)
public class XboxJobTest {
    @BeforeClass
    public static void host() throws Exception {
        Start.host();
    }

    @Test
    public void signInListsConsolesAndSavesTheChoice() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // the settings of a user past the welcome
        context.getSharedPreferences("settings", 0).edit().putBoolean("welcomeSeen", true).putString("platform", "XBOX").commit();
        XboxCloud.addConsole("F4001A2B3C4D5E6F", "Living Room Xbox", "XboxSeriesX", "ConnectedStandby");
        Start start = new Start();
        String screen = start.launch();
        assertTrue(screen, screen.contains("Xbox login title"));

        screen = start.command("click Xbox login open");
        String code = null;
        for (int i = 0; i < 200 && code == null; i++) {
            screen = settle(start);
            List<String> codes = XboxCloud.userCodes();
            if (!codes.isEmpty() && screen.contains(codes.get(codes.size() - 1))) {
                code = codes.get(codes.size() - 1);
            }
        }
        assertTrue(screen, code != null && screen.contains("Xbox login waiting"));
        assertTrue(XboxCloud.approve(code, "player@example.com"));

        for (int i = 0; i < 200 && !screen.contains("Living Room Xbox"); i++) {
            screen = settle(start);
        }
        assertTrue(screen, screen.contains("Xbox consoles title") && screen.contains("Living Room Xbox"));
        assertTrue(XboxCloud.requests.contains("POST xsts.auth.xboxlive.com /xsts/authorize"));
        assertTrue(XboxCloud.requests.contains("GET " + XboxCloud.XHOME + " /v6/servers/home"));

        screen = start.command("click Next");
        assertTrue(screen, !screen.contains("Xbox consoles title"));
        String saved = ((SharedPreferences) app.core.AppState.getSettings().prefs).getString("xboxConsole", "");
        assertTrue(saved, saved.contains("F4001A2B3C4D5E6F"));
    }

    /**
     * Sign-out from the settings' devices section: an Xbox user signed in earlier, with a console chosen, finds the
     * "Xbox sign out" tile there; its click forgets the stored token, the tile goes, and the start route is the
     * Xbox sign-in again.
     */
    @Test
    public void signOutFromSettingsForgetsTheToken() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("settings", 0).edit().putBoolean("welcomeSeen", true).putBoolean("onboarded", true)
                .putString("platform", "XBOX").putString("xboxConsole", "{\"id\":\"F4001A2B3C4D5E6F\",\"name\":\"Living Room Xbox\"}").commit();
        // yesterday's sign-in, stored by the app's token callback
        new DispatchFunction5(0).invoke(CommonUtilsKt.parseTokenResponse(XboxCloud.signedInEarlier("player@example.com"),
                System.currentTimeMillis(), null));
        assertEquals("main", CommonUtilsKt.getStartRoute());
        Start start = new Start();
        start.launch();
        start.command("click Update later");
        start.command("click Settings");
        String screen = start.command("click Targamgi devices");
        assertTrue(screen, screen.contains("Xbox sign out [Button]") && !screen.contains("Psn sign out"));
        screen = start.command("click Xbox sign out");
        assertTrue(screen, !screen.contains("Xbox sign out") && screen.contains("Settings screen on"));
        assertNull(((SecretStore) AppState.getSettings().backing).getSecret("xboxUserToken"));
        assertEquals("xboxlogin", CommonUtilsKt.getStartRoute());
    }

    /** Lets the app's background work run for a moment (real time), then the main looper; returns the screen. */
    private static String settle(Start start) throws InterruptedException {
        Thread.sleep(100);
        return start.command("wait 100");
    }
}

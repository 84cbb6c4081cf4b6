package com.taldelor.mobile;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.core.AppState;
import app.core.PairingCredentials;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 3, the live subtitle session: started and stopped from the main screen, frames from the demo source read by
 * text recognition (Tesseract), each recognised line asked of the access check. With the plan a test granted, the lines
 * come back translated by the server engine; an unpaid device's first recognised line is not translated and the
 * session ends with the account notice.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionJobTest {
    @BeforeClass
    public static void host() throws Exception {
        Start.host();
    }

    private final Application app = RuntimeEnvironment.getApplication();

    /** A user past onboarding (account sign-in skipped), with a paired console and demo mode on. */
    private Start demoUser() throws Exception {
        app.getSharedPreferences("settings", 0).edit().putBoolean("welcomeSeen", true).putBoolean("setupSkipped", true).putBoolean("onboarded", true)
                .putBoolean("demoMode", true).commit();
        AppState.getSettings().saveConsole(new PairingCredentials("127.0.0.1", "PS5", new byte[16], new byte[16]));
        return new Start();
    }

    @Test
    public void paidDemoSessionShowsTheServerEnginesTranslations() throws Exception {
        Start start = demoUser();
        Start.grantPlan();
        start.launch();
        String screen = start.command("click Start");
        for (int i = 0; i < 300 && !screen.contains("«"); i++) {
            Thread.sleep(100);
            screen = start.screen();
        }
        assertTrue(screen, screen.contains("«") && screen.contains("Stop [Button]") && !screen.contains("Account status ended"));
        assertTrue(String.join("\n", standin.BackendServer.received).contains("POST /functions/v1/translate"));
        start.command("click Stop");
    }

    @Test
    public void demoSessionStartsStopsAndEndsAtTheAccessCheck() throws Exception {
        Start start = demoUser();
        start.launch();

        start.command("click Start");
        String running = start.screen();
        assertTrue(running, running.contains("Stop [Button]"));
        start.command("click Stop");
        String stopped = start.screen();
        assertTrue(stopped, stopped.contains("Start [Button]") && !stopped.contains("Account status ended"));

        start.command("click Start");
        String screen = start.screen();
        for (int i = 0; i < 200 && !screen.contains("Account status ended"); i++) {
            Thread.sleep(100);
            screen = start.screen();
        }
        assertTrue(screen, screen.contains("Account status ended") && screen.contains("Start [Button]"));
        assertFalse(screen, screen.contains("lighthouse"));
    }
}

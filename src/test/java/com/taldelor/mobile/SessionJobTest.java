package com.taldelor.mobile;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.core.AppState;
import app.core.AppStateHolder;
import app.core.LiveStatus;
import app.core.PairingCredentials;

import com.taldelor.mobile.service.TranslationService;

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

    /** A user past onboarding (account sign-in skipped), with a paired console and demo mode on. */
    static Start demoUser() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("settings", 0).edit().putBoolean("welcomeSeen", true).putBoolean("setupSkipped", true).putBoolean("onboarded", true)
                .putBoolean("demoMode", true).commit();
        AppState.getSettings().saveConsole(new PairingCredentials("127.0.0.1", "PS5", new byte[16], new byte[16]));
        return new Start();
    }

    /**
     * A demo user whose plan a test granted starts a session from the main screen; returns once the main screen shows
     * a translated line (the stand-in marks the words it does not know with «»).
     */
    static Start paidDemoSession() throws Exception {
        Start start = demoUser();
        Start.grantPlan();
        start.launch();
        String screen = start.command("click Start");
        for (int i = 0; i < 300 && !screen.contains("«"); i++) {
            Thread.sleep(100);
            screen = start.screen();
        }
        assertTrue(screen, screen.contains("«") && screen.contains("Stop [Button]") && !screen.contains("Account status ended"));
        return start;
    }

    /**
     * The user stops the session; returns once the service is gone, with the live status as a new process has it
     * (the next test of the class starts so).
     */
    static void stop(Start start) throws Exception {
        start.command("click Stop");
        for (int i = 0; i < 100 && (TranslationService.instance != null || AppStateHolder.get().running); i++) {
            Thread.sleep(50);
            start.screen();
        }
        AppStateHolder.status.setValue(AppStateHolder.INITIAL);
    }

    @Test
    public void paidDemoSessionShowsTheServerEnginesTranslations() throws Exception {
        Start start = paidDemoSession();
        assertTrue(String.join("\n", standin.BackendServer.received).contains("POST /functions/v1/translate"));
        // past 20 lines, each new line still comes first in the recent lines, which the main screen shows
        for (int i = 0; i < 400 && AppStateHolder.get().shownLines < 21; i++) {
            Thread.sleep(100);
        }
        LiveStatus before = AppStateHolder.get();
        for (int i = 0; i < 50 && AppStateHolder.get().shownLines == before.shownLines; i++) {
            Thread.sleep(100);
        }
        assertTrue(before.shownLines >= 21 && AppStateHolder.get().recent.get(0) != before.recent.get(0));
        stop(start);
        // the devices section's "Demo mode try" runs a demo session: translated lines under the demo badge, until the
        // tile's exit
        start.command("click Settings");
        start.command("click Targamgi devices");
        String screen = start.command("click Demo mode try");
        assertTrue(screen, screen.contains("Demo mode exit [Button]"));
        start.command("back");
        screen = start.command("back");
        for (int i = 0; i < 300 && !screen.contains("«"); i++) {
            Thread.sleep(100);
            screen = start.screen();
        }
        // the demo's frames count as streaming, so no phase shows under its lines
        assertTrue(screen, screen.contains("«") && screen.contains("Demo mode exit short") && AppStateHolder.get().demo
                && !screen.contains("Phase preparing"));
        start.command("click Settings");
        start.command("click Targamgi devices");
        start.command("click Demo mode exit");
        for (int i = 0; i < 100 && TranslationService.instance != null; i++) {
            Thread.sleep(50);
            start.screen();
        }
        assertTrue(TranslationService.instance == null);
        AppStateHolder.status.setValue(AppStateHolder.INITIAL);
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

        // the devices section's demo tile starts a demo session, whose first line meets the access check as well
        start.command("click Settings");
        start.command("click Targamgi devices");
        start.command("click Demo mode try");
        start.command("back");
        String screen = start.command("back");
        for (int i = 0; i < 200 && !screen.contains("Account status ended"); i++) {
            Thread.sleep(100);
            screen = start.screen();
        }
        assertTrue(screen, screen.contains("Account status ended") && screen.contains("Start [Button]"));
        assertFalse(screen, screen.contains("lighthouse"));
    }
}

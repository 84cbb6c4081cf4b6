package com.taldelor.mobile;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Service;
import android.content.Intent;

import app.core.AppState;
import app.core.PairingCredentials;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;

/**
 * Job 3, the live subtitle session: started and stopped from the main screen, frames from the demo source read by
 * text recognition (Tesseract), each recognised line asked of the access check. The account backend's stand-in
 * refuses, so the first recognised line is not translated and the session ends with the account notice.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionJobTest {
    @BeforeClass
    public static void host() throws Exception {
        Start.host();
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private ServiceController<? extends Service> service;

    @Test
    public void demoSessionStartsStopsAndEndsAtTheAccessCheck() throws Exception {
        // a user past onboarding (account sign-in skipped), with a paired console and demo mode on
        app.getSharedPreferences("settings", 0).edit().putBoolean("welcomeSeen", true).putBoolean("setupSkipped", true).putBoolean("onboarded", true)
                .putBoolean("demoMode", true).commit();
        standin.StandInHosts.start();
        AppState.getSettings().saveConsole(new PairingCredentials("127.0.0.1", "PS5", new byte[16], new byte[16]));
        Start start = new Start();
        start.launch();

        start.command("click Start");
        String running = runServices(start);
        assertTrue(running, running.contains("Stop [Button]"));
        start.command("click Stop");
        String stopped = runServices(start);
        assertTrue(stopped, stopped.contains("Start [Button]") && !stopped.contains("Account status ended"));

        start.command("click Start");
        String screen = runServices(start);
        for (int i = 0; i < 100 && !screen.contains("Account status ended"); i++) {
            Thread.sleep(100);
            screen = runServices(start);
        }
        assertTrue(screen, screen.contains("Account status ended") && screen.contains("Start [Button]"));
        assertFalse(screen, screen.contains("lighthouse"));
    }

    /** Runs the services the app started or stopped, as Android would, and returns the screen after. */
    private String runServices(Start start) throws Exception {
        for (Intent intent; (intent = Shadows.shadowOf(app).getNextStartedService()) != null; ) {
            if (service == null) {
                Class<? extends Service> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
                service = Robolectric.buildService(type, intent).create();
            }
            service.withIntent(intent).startCommand(0, 1);
        }
        if (service != null && Shadows.shadowOf(service.get()).isStoppedBySelf()) {
            service.destroy();
            service = null;
        }
        return start.command("screen");
    }
}

package com.taldelor.mobile;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.core.AppState;
import app.core.ConsoleRegistration;
import app.core.PairingCredentials;

import kotlin.Unit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.ConsoleStandIn;

/**
 * Job 3, the in-game phone: while the console's picture shows the game's phone, the session's phone reader
 * (ScreenTextTracker) reads it and asks each of its lines of the access check. The subtitle area is empty, so the
 * session ends at the account notice through the phone's lines alone.
 */
@RunWith(RobolectricTestRunner.class)
public class GamePhoneJobTest {
    @BeforeClass
    public static void host() throws Exception {
        Start.host();
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void thePhonesLinesReachTheAccessCheck() throws Exception {
        app.getSharedPreferences("settings", 0).edit().putBoolean("welcomeSeen", true).putBoolean("setupSkipped", true)
                .putBoolean("onboarded", true).putBoolean("screenTextExtrasReset", true).putBoolean("autoReadGamePhone", true).commit();
        byte[] account = {1, 2, 3, 4, 5, 6, 7, 8};
        PairingCredentials console = (PairingCredentials) new ConsoleRegistration("127.0.0.1", account, ConsoleStandIn.pairingPin, null)
                .invokeSuspend(Unit.INSTANCE);
        AppState.getSettings().setAccountId(account);
        AppState.getSettings().saveConsole(console);
        ConsoleStandIn.screenText = "";
        ConsoleStandIn.phoneText = "Meet me\nat the docks";
        Start start = new Start();
        start.launch();
        try {
            String screen = start.command("click Start");
            for (int i = 0; i < 300 && !screen.contains("Account status ended"); i++) {
                Thread.sleep(100);
                screen = start.screen();
            }
            assertTrue(screen, screen.contains("Account status ended") && screen.contains("Start [Button]"));
        } finally {
            ConsoleStandIn.phoneText = null;
            ConsoleStandIn.screenText = "Follow me to the harbour";
        }
    }
}

package com.taldelor.mobile;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.core.LiveStatus;
import app.core.LiveStatusStore;

import com.taldelor.mobile.service.TranslationService;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.XboxCloud;

/**
 * Job 7, streaming: an Xbox user signs in, picks the console and starts the live session from the main screen. The
 * Xbox cloud stand-in brokers the session (play, state, connect, SDP, ICE), the WebRTC link reaches the console
 * stand-in, the phases reach connected (the tile leaves "Searching") and the console's frames arrive; Stop ends the
 * session at the cloud. The console shows a plain picture, so no line reaches the access check.
 */
@RunWith(RobolectricTestRunner.class)
public class XboxStreamJobTest {
    @BeforeClass
    public static void host() throws Exception {
        Start.host();
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void sessionStreamsFromTheChosenConsole() throws Exception {
        // a user past the welcome and the display step, on the Xbox platform
        app.getSharedPreferences("settings", 0).edit().putBoolean("welcomeSeen", true).putBoolean("onboarded", true).putString("platform", "XBOX").commit();
        XboxCloud.addConsole("F4001A2B3C4D5E6F", "Den Xbox", "XboxSeriesS", "ConnectedStandby");
        Start start = new Start();
        start.launch();
        String screen = start.command("click Xbox login open");
        String code = null;
        for (int i = 0; i < 200 && code == null; i++) {
            screen = settle(start);
            List<String> codes = XboxCloud.userCodes();
            if (!codes.isEmpty() && screen.contains(codes.get(codes.size() - 1))) {
                code = codes.get(codes.size() - 1);
            }
        }
        assertTrue(screen, code != null && XboxCloud.approve(code, "player@example.com"));
        for (int i = 0; i < 200 && !screen.contains("Den Xbox"); i++) {
            screen = settle(start);
        }
        screen = start.command("click Next");
        assertTrue(screen, screen.contains("Start [Button]") && !screen.contains("Start [Button] (disabled)"));

        start.command("click Start");
        screen = start.screen();
        assertTrue(screen, screen.contains("Stop [Button]"));
        TranslationService session = TranslationService.instance;
        for (int i = 0; i < 200 && !(session.connected && session.source.frameCount() > 5); i++) {
            Thread.sleep(100);
            screen = start.screen();
        }
        screen = start.screen();
        assertTrue(screen, session.connected && ((LiveStatus) LiveStatusStore.state.getValue()).streaming);
        assertTrue(screen, session.source.frameCount() > 5 && !screen.contains("Searching") && screen.contains("Stop [Button]"));
        assertTrue(XboxCloud.requests.toString(), XboxCloud.requests.stream().anyMatch(r -> r.matches("POST \\S+ /v5/sessions/home/\\S+/connect")));

        start.command("click Stop");
        screen = start.screen();
        for (int i = 0; i < 50 && !XboxCloud.sessions.isEmpty(); i++) {
            Thread.sleep(100);
        }
        assertTrue(screen, screen.contains("Start [Button]") && XboxCloud.sessions.isEmpty());
    }

    private static String settle(Start start) throws InterruptedException {
        Thread.sleep(100);
        return start.command("wait 100");
    }
}

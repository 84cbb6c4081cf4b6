package com.taldelor.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.core.AppState;
import app.core.AppStateHolder;
import app.core.AppUtils3;
import app.core.ConnectionDisconnected;
import app.core.ConnectionKind;
import app.core.ConsoleRegistration;
import app.core.LiveStatus;
import app.core.LiveStatusStore;
import app.core.PairingCredentials;
import app.core.RemoteSession2;
import app.core.StateSink;
import app.core.TranslationLambda;

import com.taldelor.mobile.remoteplay.NativeBridge;
import com.taldelor.mobile.service.TranslationService;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import kotlin.Unit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.BackendServer;

import standin.ConsoleStandIn;

/**
 * Job 5, console remote play: after the start, the app registers with the console stand-in (the PIN
 * its screen shows) and wakes it from rest mode, then its remote-play session finds the console, answers the login passcode,
 * connects and receives the console's frames, all through the native library stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class RemotePlayJobTest {
    @BeforeClass
    public static void host() throws Exception {
        Start.host();
    }

    private static final byte[] ACCOUNT = {1, 2, 3, 4, 5, 6, 7, 8};

    @Test
    public void registersThenStreamsTheConsoleScreen() throws Exception {
        new Start().launch();
        assertTrue("libtaldelor-jni loads", NativeBridge.INSTANCE.getAvailable());
        PairingCredentials console = pair();
        // the console went to rest mode; the wake packet carries the credential from the registration
        ConsoleStandIn.awake = false;
        AppUtils3.wakeHost(console);
        waitFor(() -> ConsoleStandIn.awake);
        ConsoleStandIn.loginPasscode = "2580";
        TranslationService service = Robolectric.buildService(TranslationService.class).create().get();
        // the console source as the service builds it, with the login passcode from the settings
        RemoteSession2 session = new RemoteSession2(console, ACCOUNT, new TranslationLambda(service, 13),
                new StateSink(new TranslationLambda(service, 15)), new TranslationLambda(service, 18), " 2580 ");
        session.start();
        try {
            waitFor(() -> service.connected && session.frameCount >= 2);
        } finally {
            session.dispose();
            ConsoleStandIn.loginPasscode = null;
        }
        assertTrue(ConsoleStandIn.received.contains("SRCH"));
        assertTrue(ConsoleStandIn.received.contains("PIN\t2580"));
        assertTrue(String.valueOf(LiveStatusStore.state.getValue()), service.connected);
    }

    @Test
    public void aWrongLoginPasscodeStopsWithoutRetrying() throws Exception {
        new Start().launch();
        PairingCredentials console = pair();
        ConsoleStandIn.loginPasscode = "2580";
        List<Object> phases = new CopyOnWriteArrayList<>();
        RemoteSession2 session = new RemoteSession2(console, ACCOUNT, null, new StateSink(phase -> {
            phases.add(phase);
            return Unit.INSTANCE;
        }), null, "1111");
        session.start();
        try {
            waitFor(() -> phases.stream().anyMatch(p -> p instanceof ConnectionDisconnected));
            // a retry would search again after 2 s
            Thread.sleep(2500);
            assertTrue(session.isStopped());
        } finally {
            session.dispose();
            ConsoleStandIn.loginPasscode = null;
        }
        assertEquals(2, phases.size());
        assertEquals(ConnectionKind.LOGIN_PASSCODE_INCORRECT, ((ConnectionDisconnected) phases.get(1)).kind);
    }

    @Test
    public void aDroppedSessionIsShownAndReconnectsAt720pAfterTheSecondDrop() throws Exception {
        new Start().launch();
        PairingCredentials console = pair();
        TranslationService service = Robolectric.buildService(TranslationService.class).create().get();
        TranslationLambda status = new TranslationLambda(service, 15);
        // what the live status says after each phase the session reports
        List<String> shown = new CopyOnWriteArrayList<>();
        int before = ConsoleStandIn.received.size();
        RemoteSession2 session = new RemoteSession2(console, ACCOUNT, new TranslationLambda(service, 13), new StateSink(phase -> {
            status.invoke(phase);
            LiveStatus live = (LiveStatus) LiveStatusStore.state.getValue();
            shown.add(live.phase + (live.streaming ? " streaming" : ""));
            return Unit.INSTANCE;
        }), new TranslationLambda(service, 18), null);
        session.start();
        try {
            for (int drop = 1; drop <= 2; drop++) {
                int connects = drop;
                waitFor(() -> service.connected && shown.stream().filter(s -> s.endsWith(" streaming")).count() == connects);
                ConsoleStandIn.dropSessions();
            }
            waitFor(() -> service.connected && shown.stream().filter(s -> s.endsWith(" streaming")).count() == 3);
        } finally {
            session.dispose();
        }
        assertEquals(2, shown.stream().filter(s -> s.equals("Disconnected(kind=NETWORK, detail=connection lost)")).count());
        List<String> sessions = ConsoleStandIn.received.subList(before, ConsoleStandIn.received.size()).stream()
                .filter(r -> r.startsWith("SESSION")).map(r -> r.split("\t")[3] + "x" + r.split("\t")[4]).toList();
        assertEquals(List.of("1920x1080", "1920x1080", "1280x720"), sessions);
    }

    /**
     * A paid user's console session from the main screen, with a pack imported for the console's line: the login
     * passcode typed in the devices section (a wrong one ends the session, the right one streams); the line is shown
     * from the pack without the engine; after a drop and reconnect the console's next line is translated.
     */
    @Test
    public void aPaidConsoleSessionWithPasscodePackAndReconnect() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Start start = PacksJobTest.packsScreen(context);
        File file = new File(context.getCacheDir(), "Harbour.txt");
        Files.write(file.toPath(), "Follow me to the harbour\tاتبعني إلى الميناء\n".getBytes(StandardCharsets.UTF_8));
        PacksJobTest.pick(start, file);
        PacksJobTest.until(start, "screen", "Packs import usable");
        start.command("type Harbour INTO Packs import game title");
        PacksJobTest.until(start, "click Ok", "Harbour 1 [RadioButton]");
        start.command("back");
        AppState.getSettings().setAccountId(ACCOUNT);
        AppState.getSettings().saveConsole(pair());
        Start.grantPlan();
        ConsoleStandIn.loginPasscode = "2580";
        String screen = "";
        try {
            for (String passcode : new String[]{"1111", "2580"}) {
                start.command("click Settings");
                start.command("click Targamgi devices");
                start.command("type " + passcode + " INTO Settings ps5 passcode");
                start.command("back");
                start.command("back");
                screen = start.command("click Start");
                for (int i = 0; i < 300 && !screen.contains("الميناء") && !String.valueOf(AppStateHolder.get().phase).contains("INCORRECT"); i++) {
                    Thread.sleep(100);
                    screen = start.screen();
                }
                if (passcode.equals("1111")) {
                    assertTrue(AppStateHolder.get().phase, AppStateHolder.get().phase.contains("LOGIN_PASSCODE_INCORRECT"));
                    SessionJobTest.stop(start);
                }
            }
            assertTrue(screen, screen.contains("اتبعني إلى الميناء"));
            assertFalse(String.join("\n", BackendServer.received).contains("POST /functions/v1/translate"));
            ConsoleStandIn.screenText = "Open the gate";
            ConsoleStandIn.dropSessions();
            for (int i = 0; i < 300 && !screen.contains("«"); i++) {
                Thread.sleep(100);
                screen = start.screen();
            }
            assertTrue(screen, screen.contains("«") && AppStateHolder.get().streaming);
            // the pack's line comes back after another line: it is shown from the pack again
            ConsoleStandIn.screenText = "Follow me to the harbour";
            waitFor(() -> String.valueOf(AppStateHolder.get().recent.get(0)).contains("اتبعني إلى الميناء"));
            SessionJobTest.stop(start);
        } finally {
            ConsoleStandIn.loginPasscode = null;
            ConsoleStandIn.screenText = "Follow me to the harbour";
        }
    }

    /** Registers with the console at the address the user typed, with the PIN the console shows. */
    private static PairingCredentials pair() {
        return (PairingCredentials) new ConsoleRegistration("127.0.0.1", ACCOUNT, ConsoleStandIn.pairingPin, null)
                .invokeSuspend(Unit.INSTANCE);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
        }
        assertTrue(condition.getAsBoolean());
    }
}

package com.taldelor.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import app.core.AppState;
import app.core.PairingCredentials;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.ConsoleStandIn;

/**
 * Job 6, the pairing step: a PlayStation user past the sign-in (the account id stored, as PsnJobTest leaves it) types
 * the console's address and the PIN the console shows; the app registers with the console stand-in through the
 * native bridge, stores the console and goes on to the next setup step. A mistyped PIN is refused first.
 */
@RunWith(RobolectricTestRunner.class)
public class PairJobTest {
    @BeforeClass
    public static void host() throws Exception {
        Start.host();
    }

    @Test
    public void pairsWithTheConsoleAtTheTypedAddress() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit().putBoolean("welcomeSeen", true)
                .putString("platform", "PLAYSTATION").commit();
        AppState.getSettings().setAccountId(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(7215648332301L).array());
        Start start = new Start();
        String screen = start.launch();
        for (int i = 0; i < 50 && !screen.contains("Pair address"); i++) {
            Thread.sleep(100);
            screen = start.command("wait 100");
        }
        assertTrue(screen, screen.contains("Pair title") && screen.contains("Next [Button] (disabled)"));

        // the address the user types, and the PIN the console shows (the PIN tile's field has no label of its own)
        start.command("type 127.0.0.1 INTO Pair address");
        // a mistyped PIN: the console refuses, the screen says why and nothing is stored
        start.command("type " + String.format("%08d", (ConsoleStandIn.pairingPin + 1) % 100000000) + " INTO ");
        screen = start.command("click Next");
        for (int i = 0; i < 200 && !screen.contains("Pair failed"); i++) {
            Thread.sleep(100);
            screen = start.command("wait 100");
        }
        assertTrue(screen, screen.contains("Pair failed: WRONG_CODE") && AppState.getSettings().getConsoleWithVault() == null);

        String pin = String.format("%08d", ConsoleStandIn.pairingPin);
        screen = start.command("type " + pin + " INTO ");
        assertTrue(screen, screen.contains(pin) && !screen.contains("Next [Button] (disabled)"));
        screen = start.command("click Next");
        for (int i = 0; i < 200 && AppState.getSettings().getConsoleWithVault() == null; i++) {
            Thread.sleep(100);
            screen = start.command("wait 100");
        }
        screen = start.command("wait 100");
        PairingCredentials console = AppState.getSettings().getConsoleWithVault();
        assertNotNull(screen, console);
        assertEquals("127.0.0.1", console.host);
        assertTrue(ConsoleStandIn.received.toString(), ConsoleStandIn.received.stream().anyMatch(r -> r.startsWith("REGIST\t") && r.endsWith("\t" + pin)));
        // the next setup step: where the subtitles are shown
        assertTrue(screen, !screen.contains("Pair title") && screen.contains("Setup step: 3"));
    }
}

package com.taldelor.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.SamsungTv;

/**
 * Job 11: the Samsung install over SDB (the stand-in TV's sdbd on 26101) up to the Samsung account sign-in, whose
 * callback server listens on localhost:4794; leaving the sign-in ends the run with the sign-in error.
 */
@RunWith(RobolectricTestRunner.class)
public class SamsungInstallJobTest {
    @BeforeClass
    public static void host() throws Exception {
        Start.host();
    }

    @Test
    public void readsTheTvOverSdbThenWaitsForTheSamsungSignIn() throws Exception {
        SamsungTv.reset();
        Start start = TvInstallRoute.open();
        start.command("click Samsung");
        // the TV scan of the phone's network ends before the address field shows
        TvInstallRoute.until(start, "Tvinstall address example");
        start.command("type 127.0.0.1 INTO Tvinstall address example");
        start.command("click Tvinstall entry");
        // the sign-in step replaces the install screen (no title, no install button) once the callback server is open
        String screen = start.screen();
        for (int i = 0; i < 200 && !(screen.contains("Tvinstall step signin") && !screen.contains("Tvinstall title")); i++) {
            Thread.sleep(100);
            screen = start.screen();
        }

        assertTrue(screen, screen.contains("Tvinstall step signin") && !screen.contains("Tvinstall title"));
        // the TV took the phone's key and told its platform, its apps (no TaldeLor) and its DUID
        assertEquals(1, SamsungTv.acceptedKeys.size());
        assertEquals(Arrays.asList("capability:", "shell:0 vd_applist", "shell:0 getduid"), SamsungTv.commands);
        // the sign-in result is awaited on localhost:4794
        try (Socket callback = new Socket()) {
            callback.connect(new InetSocketAddress("127.0.0.1", 4794), 2000);
        }
        start.command("click Back");
        screen = TvInstallRoute.until(start, "Tvinstall err login");
        assertTrue(screen, screen.contains("Tvinstall err login"));
    }
}

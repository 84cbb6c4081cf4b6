package com.taldelor.mobile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.core.DeviceType;
import app.core.LanguageInfo;
import app.core.SettingsStore;
import app.core.TvSetupHelper;

import java.io.InputStream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.AndroidTv;

/** Job 13: the TV app goes onto an Android TV over ADB (the stand-in TV on 127.0.0.1:5555). */
@RunWith(RobolectricTestRunner.class)
public class AndroidTvInstallJobTest {
    @BeforeClass
    public static void host() throws Exception {
        Start.host();
    }

    @Test
    public void installsTheTvAppOverAdbAndOpensIt() throws Exception {
        AndroidTv.reset();
        Start start = TvInstallRoute.open();
        start.command("click Android TV");
        start.command("type 127.0.0.1 INTO Tvinstall android address");
        start.command("click Tvinstall entry");
        String screen = TvInstallRoute.until(start, "Installed");

        assertTrue(screen, screen.contains("Installed 1.0.0"));
        Context context = RuntimeEnvironment.getApplication();
        byte[] apk;
        // The bundled APK is read from the app's own assets so the installed bytes can be compared
        // exactly with what the TV received.
        try (InputStream asset = context.getAssets().open("tv/taldelor-androidtv.apk")) {
            apk = asset.readAllBytes();
        }
        // the TV accepted the phone's key, got the bundled APK and started the app
        assertEquals(1, AndroidTv.acceptedKeys.size());
        assertArrayEquals(apk, AndroidTv.installed.get("com.lumora.player"));
        assertEquals("com.lumora.player", AndroidTv.launched.get(0));
        // and the app remembers the TV
        assertEquals(DeviceType.ANDROID_TV, SettingsStore.getSettings().getTvApp().deviceType);
        assertEquals("127.0.0.1", SettingsStore.getSettings().getTvApp().host);
    }

    @Test
    public void pairsWithTheCodeTheTvShowsAndNotWithAnother() throws Exception {
        AndroidTv.reset();
        Start start = TvInstallRoute.open();
        start.command("click Android TV");
        // Wireless mode takes a second address, with PAIRING_PORT, that is used for pairing apart
        // from the ADB address.
        start.command("click Tvinstall android mode wireless");
        start.command("type 127.0.0.1 INTO Tvinstall android address");
        start.command("type 127.0.0.1:" + AndroidTv.PAIRING_PORT + " INTO Tvinstall android pair address");
        // The wrong code always differs from the TV's: if the TV shows "000000", "111111" is
        // typed, otherwise "000000".
        String wrong = AndroidTv.pairingCode.equals("000000") ? "111111" : "000000";
        start.command("type " + wrong + " INTO Tvinstall android pair code");
        start.command("click Tvinstall entry");
        String screen = TvInstallRoute.until(start, "PAIRING_FAILED");

        assertTrue(screen, screen.contains("(PAIRING_FAILED): wrong pairing code"));
        // A failed pairing must leave no paired key and no installed app.
        assertTrue(AndroidTv.pairedKeys.isEmpty());
        assertTrue(AndroidTv.installed.isEmpty());

        // the code the TV shows pairs the phone, whose key then opens ADB without an "Allow" on the TV
        start.command("type " + AndroidTv.pairingCode + " INTO Tvinstall android pair code");
        // The same screen is retried without a reset, so the empty acceptedKeys below shows the
        // paired key alone opened ADB.
        start.command("click Tvinstall entry");
        screen = TvInstallRoute.until(start, "Installed");

        assertTrue(screen, screen.contains("Installed 1.0.0"));
        assertEquals(1, AndroidTv.pairedKeys.size());
        assertTrue(AndroidTv.acceptedKeys.isEmpty());
        assertTrue(AndroidTv.installed.containsKey("com.lumora.player"));
    }

    @Test
    public void anInstalledAppIsLeftAlone() throws Exception {
        AndroidTv.reset();
        Context context = RuntimeEnvironment.getApplication();
        try (InputStream asset = context.getAssets().open("tv/taldelor-androidtv.apk")) {
            // The preinstalled bytes are the bundled APK, so the TV reports the same version 1.0.0
            // that the screen then shows.
            AndroidTv.preinstall(asset.readAllBytes());
        }
        Start start = TvInstallRoute.open();
        start.command("click Android TV");
        start.command("type 127.0.0.1 INTO Tvinstall android address");
        start.command("click Tvinstall entry");
        String screen = TvInstallRoute.until(start, "Already on the TV");

        assertTrue(screen, screen.contains("Already on the TV: 1.0.0"));
        // nothing pushed or installed; the app already there is opened
        for (String service : AndroidTv.commands) {
            // No recorded service may mention install or be "sync:", the ADB file-transfer
            // service, so nothing was pushed.
            assertTrue(service, !service.contains("install") && !service.equals("sync:"));
        }
        assertEquals("com.lumora.player", AndroidTv.launched.get(0));
    }

    @Test
    public void aHandedOverAndroidTvGetsTheAppAtOnce() throws Exception {
        AndroidTv.reset();
        // commit writes synchronously, so both flags are stored before launch reads them.
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit().putBoolean("welcomeSeen", true)
                .putBoolean("setupSkipped", true).commit();
        Start start = new Start();
        start.launch();
        start.command("click Update later");
        // the TV handed over to the tvinstall route, as the main screen's TV action does (TvInstallHandler)
        TvSetupHelper.currentSession = new LanguageInfo(DeviceType.ANDROID_TV, "127.0.0.1", 0, null);
        start.command("click Main target tv");
        // no click on the install button: the screen's effect (ServerRefreshTask) starts the install
        String screen = TvInstallRoute.until(start, "Installed");

        assertTrue(screen, screen.contains("Installed 1.0.0"));
        assertTrue(AndroidTv.installed.containsKey("com.lumora.player"));
    }
}

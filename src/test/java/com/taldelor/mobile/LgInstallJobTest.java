package com.taldelor.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.core.DeviceType;
import app.core.SettingsStore;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.LgTv;

/** Job 12: the TV app goes onto an LG TV in Developer Mode (the stand-in TV's Key Server on 9991 and SSH on 9922). */
@RunWith(RobolectricTestRunner.class)
public class LgInstallJobTest {
    @BeforeClass
    public static void host() throws Exception {
        Start.host();
    }

    @Test
    public void installsTheIpkOverSshWithTheKeyServersKey() throws Exception {
        LgTv.reset();
        Start start = TvInstallRoute.open();
        start.command("click LG");
        start.command("type 127.0.0.1 INTO Tvinstall address");
        // the passphrase the TV's Developer Mode app shows
        start.command("type " + LgTv.passphrase + " INTO Key Server passphrase");
        start.command("click Tvinstall entry");
        String screen = TvInstallRoute.until(start, "Installed");

        assertTrue(screen, screen.contains("Installed 1.0.0"));
        assertEquals("1.0.0", LgTv.installed.get("com.taldelor.tv"));
        // the Developer Mode session was extended with the TV's token
        assertEquals(1, LgTv.sessionResets.size());
        assertEquals(DeviceType.LG, SettingsStore.getSettings().getTvApp().deviceType);

    }

    @Test
    public void anUpToDateTvIsLeftAlone() throws Exception {
        LgTv.reset();
        LgTv.installed.put("com.taldelor.tv", "1.0.0");
        Start start = TvInstallRoute.open();
        start.command("click LG");
        start.command("type 127.0.0.1 INTO Tvinstall address");
        start.command("type " + LgTv.passphrase + " INTO Key Server passphrase");
        start.command("click Tvinstall entry");
        String screen = TvInstallRoute.until(start, "Already on the TV");

        assertTrue(screen, screen.contains("Already on the TV: 1.0.0"));
        for (String command : LgTv.commands) {
            assertTrue(command, !command.contains("appInstallService"));
        }
    }

    @Test
    public void aWrongPassphraseInstallsNothing() throws Exception {
        LgTv.reset();
        Start start = TvInstallRoute.open();
        start.command("click LG");
        start.command("type 127.0.0.1 INTO Tvinstall address");
        start.command("type 000000 INTO Key Server passphrase");
        start.command("click Tvinstall entry");
        String screen = TvInstallRoute.until(start, "WRONG_PASSPHRASE");

        assertTrue(screen, screen.contains("WRONG_PASSPHRASE"));
        assertTrue(LgTv.commands.isEmpty());
        assertTrue(LgTv.installed.isEmpty());
    }
}

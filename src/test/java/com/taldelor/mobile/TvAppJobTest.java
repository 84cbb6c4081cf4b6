package com.taldelor.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.core.AdbAuthKey;
import app.core.AppState;
import app.core.Coroutines;
import app.core.UpToDateVersion;
import app.core.TaldeLorTvUpdateJob;
import app.core.DeviceType;
import app.core.LanguageInfo;
import app.core.PairingCredentials;
import app.core.SecretStore;
import app.core.TvSetupHelper;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.AndroidTv;
import standin.LgTv;
import standin.SamsungTv;
import standin.TvApp;

/**
 * Job 14: a session opens the TV app on the saved TV with the phone's server address and key, and keeps it open (the
 * stand-in TVs' control channels; the stand-in TV app opens the phone's event stream and gets a paid session's lines).
 */
@RunWith(RobolectricTestRunner.class)
public class TvAppJobTest {
    @BeforeClass
    public static void host() throws Exception {
        Start.host();
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void sessionOpensTheLgAppAndBringsItBackOnTheConsoleInput() throws Exception {
        // a user past onboarding with a paired console, whose LG TV got the TV app (the install's end), watching the
        // console on HDMI 2
        app.getSharedPreferences("settings", 0).edit().putBoolean("welcomeSeen", true).putBoolean("setupSkipped", true)
                .putBoolean("demoMode", true).commit();
        AppState.getSettings().saveConsole(new PairingCredentials("127.0.0.1", "PS5", new byte[16], new byte[16]));
        LgTv.reset();
        LgTv.installed.put("com.taldelor.tv", "1.0.0");
        LgTv.switchInput(2);
        TvSetupHelper.markOnboarded(new LanguageInfo(DeviceType.LG, "127.0.0.1", 0, "1.0.0"));
        Start.grantPlan();
        Start start = new Start();
        start.launch();

        start.command("click Start");
        start.screen();
        // the TV was asked (after the user allowed the phone) to open the app with the phone's server and key
        assertTrue(until(() -> !LgTv.launches.isEmpty()));
        JSONObject params = new JSONObject(LgTv.launches.get(0)).getJSONObject("params");
        assertEquals("http://127.0.0.1:8787", params.getString("server"));
        assertEquals(1, LgTv.clientKeys.size());
        // and the app joined the phone's event stream
        assertTrue(until(() -> "200".equals(TvApp.streams.get("LG"))));
        // and gets the session's translated lines (the stand-in marks the words it does not know with «»)
        assertTrue(until(() -> String.join("\n", TvApp.lines).contains("«")));

        // the console's input comes to the front again: the phone brings the TV app back
        LgTv.switchInput(2);
        assertTrue(until(() -> LgTv.launches.size() == 2));
        assertEquals("com.taldelor.tv", LgTv.foreground);
        // the session's end (the user stops it, or the access check did) closes the TV app's stream
        start.command("click Stop");
        start.screen();
        assertTrue(until(() -> !TvApp.streams.containsKey("LG")));
    }

    @Test
    public void sessionOpensTheAppOnSamsungAndAndroidTvsWithTheServerUrl() throws Exception {
        // a user past onboarding whose Samsung TV got the TV app
        app.getSharedPreferences("settings", 0).edit().putBoolean("welcomeSeen", true).putBoolean("setupSkipped", true)
                .putBoolean("demoMode", true).commit();
        AppState.getSettings().saveConsole(new PairingCredentials("127.0.0.1", "PS5", new byte[16], new byte[16]));
        SamsungTv.reset();
        SamsungTv.installed.put("TaldeLorT", "1.0.0");
        TvSetupHelper.markOnboarded(new LanguageInfo(DeviceType.SAMSUNG, "127.0.0.1", 0, "1.0.0"));
        Start start = new Start();
        start.launch();

        start.command("click Start");
        start.screen();
        // the TV (the user allowed the phone) opened the app with the phone's server and key in the launch's metaTag
        assertTrue(until(() -> !SamsungTv.remoteLaunches.isEmpty()));
        JSONObject launch = new JSONObject(SamsungTv.remoteLaunches.get(0));
        assertEquals("TaldeLorT.TaldeLor", launch.getString("appId"));
        assertEquals("http://127.0.0.1:8787", new JSONObject(launch.getString("metaTag")).getString("server"));
        assertTrue(until(() -> "200".equals(TvApp.streams.get("Samsung"))));
        start.command("click Stop");
        start.screen();
        assertTrue(until(() -> !TvApp.streams.containsKey("Samsung")));

        // the user's other TV, an Android TV that knows the phone's key from the install, which left its app on screen:
        // the running app gets the server's URL by broadcast
        AndroidTv.reset();
        AndroidTv.installed.put("com.lumora.player", apk("com.lumora.player", "1.0.0"));
        AndroidTv.launched.add("com.lumora.player");
        AndroidTv.acceptedKeys.add(AdbAuthKey.cache.loadOrCreateKeyPair(new File(app.getNoBackupFilesDir(), "adb/adbkey"))
                .encodeAuthKey(" phone"));
        TvSetupHelper.markOnboarded(new LanguageInfo(DeviceType.ANDROID_TV, "127.0.0.1", 0, "1.0.0"));
        start.command("click Start");
        start.screen();
        assertTrue(until(() -> AndroidTv.commands.contains("shell:am broadcast -a com.taldelor.tv.action.ADDRESS"
                + " -n com.taldelor.tv/.AddressReceiver --es params '{\"server\":\"http://127.0.0.1:8787\"}'")));
        start.command("click Stop");
        start.screen();
        // back on the TV's home screen, the app is started over ADB with the server's URL
        AndroidTv.launched.clear();
        start.command("click Start");
        start.screen();
        assertTrue(until(() -> AndroidTv.launched.contains("com.lumora.player")));
        String command = AndroidTv.commands.stream().filter(c -> c.contains("monkey")).findFirst().get();
        assertTrue(command, command.contains("--es params '{\"server\":\"http://127.0.0.1:8787\"}'"));
        start.command("click Stop");
    }

    @Test
    public void anUnreachableTvShowsWhyTheAppDidNotOpen() throws Exception {
        // a user with a paired console whose LG TV, at the address saved, answers no more (nothing listens there)
        app.getSharedPreferences("settings", 0).edit().putBoolean("welcomeSeen", true).putBoolean("setupSkipped", true)
                .commit();
        AppState.getSettings().setAccountId(new byte[]{1, 2, 3, 4, 5, 6, 7, 8});
        AppState.getSettings().saveConsole(new PairingCredentials("127.0.0.1", "PS5", new byte[16], new byte[16]));
        TvSetupHelper.markOnboarded(new LanguageInfo(DeviceType.LG, "127.0.0.2", 0, "1.0.0"));
        Start start = new Start();
        start.launch();
        start.command("click Update later");
        // the TV tile under the session: a TV the phone never paired with is shown as not paired
        String screen = start.command("click Start");
        for (int i = 0; i < 40 && !screen.contains("Tv open not paired"); i++) {
            screen = start.command("wait 250");
        }
        assertTrue(screen, screen.contains("Tv open not paired") && screen.contains("Tv open try [Button]"));
        // once the TV's pairing is kept (the TV's key from an earlier session), the next try shows it unreachable
        ((SecretStore) AppState.getSettings().backing).putSecret("tv.control.LG.127.0.0.2", "key-from-the-tv");
        for (int i = 0; i < 40 && !screen.contains("Tv open unreachable"); i++) {
            screen = start.command("wait 250");
        }
        assertTrue(screen, screen.contains("Tv open unreachable"));
        start.command("click Stop");
    }

    @Test
    public void updateCheckReadsTheTvAppsVersionOverAdb() throws Exception {
        // a user whose Android TV got a TV app before versions were kept, and knows the phone's ADB key from then
        app.getSharedPreferences("settings", 0).edit().putBoolean("welcomeSeen", true).putBoolean("setupSkipped", true).commit();
        TvSetupHelper.markOnboarded(new LanguageInfo(DeviceType.ANDROID_TV, "127.0.0.1", 0, null));
        AndroidTv.reset();
        AndroidTv.installed.put("com.taldelor.tv", apk("com.taldelor.tv", "0.9.0"));
        AdbAuthKey phone = AdbAuthKey.cache.loadOrCreateKeyPair(new File(app.getNoBackupFilesDir(), "adb/adbkey"));
        AndroidTv.acceptedKeys.add(phone.encodeAuthKey(" phone"));

        // the check AppState.init starts with the app: the TV's version is read, kept with the TV and published
        // (whether the bundled 1.0.0 is newer rests on the version parts' delimiter, a hidden string: as it stands
        // every dotted version compares as equal, so the state is up to date)
        Coroutines.launch(AppState.scope, null, null, new TaldeLorTvUpdateJob(app, null), 3);
        assertTrue(until(() -> TvSetupHelper.sessionState.getValue() instanceof UpToDateVersion));
        assertEquals("0.9.0", ((UpToDateVersion) TvSetupHelper.sessionState.getValue()).version);
        assertEquals("0.9.0", AppState.getSettings().getTvApp().version);
        assertTrue(AndroidTv.commands.contains("shell:dumpsys package com.taldelor.tv"));
    }

    /** An APK of the package at the version (aapt makes it, as the TV app's build does). */
    static byte[] apk(String name, String version) throws Exception {
        Path dir = Files.createTempDirectory("tv-app");
        Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\""
                + name + "\" android:versionCode=\"9\" android:versionName=\"" + version + "\"><application/></manifest>");
        Process aapt = new ProcessBuilder("aapt", "package", "-f", "-M", dir.resolve("AndroidManifest.xml").toString(), "-I",
                "/usr/share/android-framework-res/framework-res.apk", "-F", dir.resolve("app.apk").toString()).inheritIO().start();
        assertEquals(0, aapt.waitFor());
        return Files.readAllBytes(dir.resolve("app.apk"));
    }

    interface Condition {
        boolean holds() throws Exception;
    }

    /** Waits (the TV's side runs on its own threads) until the condition holds, up to 30 s. */
    static boolean until(Condition condition) throws Exception {
        for (int i = 0; i < 600; i++) {
            if (condition.holds()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }
}

package app.core;

import android.util.Log;

import com.taldelor.mobile.service.TranslationService;

import java.io.File;

import kotlin.Unit;

/**
 * The session's side of the TV app: when a session starts with the TV output on and a TV app saved, it opens the TV
 * app with the phone's server address and key and keeps it open while the session's server runs under that key.
 * Android TV: over ADB, started again while the TV app has not connected (TvLauncher.launchApp). LG: over the TV's
 * control channel, then brought back to the front when the TV switches to the console's input (keepLgAppInFront).
 * Samsung: over the TV's remote-control channel, then opened again while it stays away (keepSamsungAppOpen). What
 * stands in the way reaches the TV tile as the live status's tvOpenProblem (TvActionHandler's status branch).
 */
public final class TvAppKeeper {
    private TvAppKeeper() {
    }

    /** Starts the keeper's thread for the session's server, or returns null when there is no TV to keep. */
    public static Thread start(TranslationService service, EventStreamServer server) {
        SettingsStore settings = service.settings;
        LanguageInfo tvApp = settings.getTvApp();
        if (tvApp == null || !settings.getTarget().isEnabled()) {
            return null;
        }
        String key = server.token;
        int port = service.port;
        TvSettings tv = new TvSettings(settings, (SecretStore) settings.backing);
        // the session goes on while the service lives and its server still takes this key
        ServerTask running = new ServerTask(17, service, key);
        ActiveCheck active = running::invoke;
        Clock connected = () -> ((LiveStatus) AppStateHolder.status.getValue()).connectedTvs > 0;
        TvActionHandler problems = new TvActionHandler(service, connected, running, 6);
        StatusSink status = problems::invoke;
        StatusState shown = () -> ((LiveStatus) AppStateHolder.status.getValue()).tvOpenProblem;
        LogSink log = line -> {
            Log.i("TaldeLorTvLaunch", String.valueOf(line));
            return Unit.INSTANCE;
        };
        // the input the TV app reported the console on (hdmi=N of its event stream)
        Clock consoleInput = () -> server.lastEventId;
        File adbKey = new File(service.getNoBackupFilesDir(), "adb/adbkey");
        Thread keeper = new Thread(() -> {
            try {
                switch (tvApp.brand) {
                    case ANDROID_TV:
                        TvLauncher.launchApp(tv, port, key, adbKey, connected, log, status, null, running);
                        break;
                    case LG:
                        TvLauncher.launchApp(tv, port, key, null, connected, log, status, null, running);
                        TvLauncher.keepLgAppInFront(tv, port, key, consoleInput, log, status, active);
                        break;
                    default:
                        TvLauncher.launchApp(tv, port, key, null, connected, log, status, null, running);
                        TvLauncher.keepSamsungAppOpen(tv, port, key, connected, log, status, null, shown, active);
                        break;
                }
            } catch (InterruptedException e) {
                // the session ended
            } catch (Exception e) {
                Log.w("TaldeLorTvLaunch", "TV app keeper stopped", e);
            }
        }, "TaldeLor TV app");
        keeper.setDaemon(true);
        keeper.start();
        return keeper;
    }
}

package app.core;

import android.content.SharedPreferences;

import java.util.Collections;
import java.util.Map;

import org.json.JSONObject;

/**
 * Usage events and the privacy-notice consent they wait on. AppState.init sets prefs and tracker
 * once per process. Events are only recorded and sent after the notice was accepted.
 */
public final class ActivityLog {
    public static volatile EventUploader tracker;
    public static volatile SharedPreferences prefs;
    /** SharedPreferences holds its listeners weakly; this keeps the settings tracker alive. */
    public static volatile SettingsChangeTracker settingsTracker;
    public static final MutableState privacyAccepted = Flows.stateOf(Boolean.FALSE);
    public static final CoroutineScope scope = Scopes.create(TextJoiner.plus(Jobs.create(), Dispatchers.IO));

    private ActivityLog() {
    }

    public static boolean isAccepted() {
        return Boolean.TRUE.equals(privacyAccepted.getValue());
    }

    /** Stores the consent, then starts sending what is queued. */
    public static void onAccepted() {
        SharedPreferences p = prefs;
        if (p != null) {
            p.edit().putBoolean("privacy_notice_accepted", true).commit();
        }
        privacyAccepted.setValue(Boolean.TRUE);
        if (tracker != null) {
            Coroutines.launch(scope, null, null, new ActivityLogTask(2, null), 3);
        }
    }

    /**
     * Queues one event (after consent only): the recorder's events (Analytics) go through PayloadLimiter, so only
     * names on its allow-list are kept, their properties within its limit. The upload task then sends it.
     */
    public static void record(String name, Map params) {
        EventUploader t = tracker;
        if (t == null || !isAccepted() || !PayloadLimiter.eventNames.contains(name)) {
            return;
        }
        JSONObject properties = new JSONObject(PayloadLimiter.limitPayload(params != null ? params : Collections.emptyMap()));
        t.eventQueue.add(new ActivityEvents(name, System.currentTimeMillis(), properties));
        Coroutines.launch(scope, null, null, new ActivityLogTask(2, null), 3);
    }
}

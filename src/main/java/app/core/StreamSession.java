/*
 * Tracks the active settings session for a stream source and switches it between area profiles.
 * getStreamUrl uses a manual URL first, otherwise the game of the profile keyed by the session's
 * active area profile. isUrlChanged builds a profile key from the normalized URL and reports
 * whether a different stored profile exists. removeSession applies a profile under the object
 * lock, then notifies the sink and the owner outside that lock.
 */
package app.core;

import java.util.LinkedHashSet;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class StreamSession {
    public volatile SettingsStore session;
    public final PlaybackMode source;
    public final SessionListener owner;
    public final LinkedHashSet pendingSessions;
    public volatile Function1 sink;
    public volatile String streamUrl;
    public volatile String manualUrl;
    /** The title of the game in force, as SessionState2.refreshState last set it. */
    public volatile String currentTitle;
    /** The stream configuration handed to the override resolver (none is kept: null). */
    public volatile Object config;

    public StreamSession(ActionTask releaseAction) {
        // source is fixed to STREAM here, so the key built in isUrlChanged always ends in stream.
        this.source = PlaybackMode.STREAM;
        this.owner = releaseAction;
        this.pendingSessions = new LinkedHashSet();
        this.sink = new TextFunctionSwitch(18);
    }

    public final String getStreamUrl() {
        SettingsStore streamReleaser = this.session;
        if (streamReleaser == null) {
            return null;
        }
        String manualUrl = this.manualUrl;
        if (manualUrl != null) {
            return manualUrl;
        }
        SettingsStore switchFn = this.session;
        if (switchFn == null) {
            return null;
        }
        AreaProfile area = AreaProfiles.findProfile(switchFn.getActiveAreaProfile(), switchFn);
        if (area != null) {
            return area.game;
        }
        return null;
    }

    public final boolean isUrlChanged() {
        SettingsStore sess = this.session;
        if (sess == null) {
            return false;
        }
        String url = getStreamUrl();
        PlaybackMode source = this.source;
        Intrinsics.checkNotNullParameter(source, "source");
        List<String> list = TitleNormalizer.franchisePrefixes;
        if (url == null) {
            url = "";
        }
        String title = TitleNormalizer.normalize2(url);
        // An empty normalized title gives no key; otherwise, for example, title T with source
        // STREAM gives T|stream.
        String key = title.length() == 0 ? null : ComposeRestart.concat(title, "|", source == PlaybackMode.WINDOW ? "window" : "stream");
        if (key == null) {
            return false;
        }
        // True only when the key names a profile other than the active one and that profile
        // exists.
        return !key.equals(sess.getActiveAreaProfile()) && AreaProfiles.findProfile(key, sess) != null;
    }

    public final void removeSession(String key, SettingsStore switchFn) {
        AreaProfile currentProfile;
        synchronized (this) {
            SettingsStore activeSession = this.session;
            if (activeSession != null) {
                // The live session takes precedence over the caller's argument, which is used only
                // when no session is set.
                switchFn = activeSession;
            }
            currentProfile = AreaProfiles.findProfile(key, switchFn);
            if (currentProfile == null) {
                return;
            }
            this.pendingSessions.remove(key);
            this.streamUrl = null;
            AreaProfiles.applyProfile(switchFn, currentProfile);
        }
        // Sink and owner are called after the synchronized block, so their callbacks do not run
        // inside this method's lock.
        Function1 function1 = this.sink;
        String url = currentProfile.game;
        function1.invoke(url);
        SessionListener smartQueue = this.owner;
        smartQueue.onSessionsChanged();
    }
}

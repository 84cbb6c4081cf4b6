/*
 * A no-argument callback whose behaviour is picked by kind, with target cast to the type that kind
 * expects: finishing an activity, reporting an approval wait from an installer, removing a stored
 * session, triggering a controller action, listing pool values, or closing a login callback
 * server. Kinds 0 to 4 have their own branches and any other value closes the server. Every branch
 * returns Unit except kind 4, which returns a list.
 */
package app.core;

import android.app.Activity;

import com.taldelor.mobile.service.TranslationService;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
public final class TaskAction implements Clock {
    public final int kind;
    public final Object target;

    public TaskAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object t = this.target;
        switch (kind) {
            case 0: {
                Activity activity = (Activity)t;
                // A null activity is skipped without error.
                if(activity != null) {
                    activity.finish();
                }
                return unit;
            }
            case 1: {
                ApkInstaller apkInstaller = (ApkInstaller)t;
                // The installer logs a fixed message, then reports ConnectionState.APPROVE_ON_TV
                // through its progress callback.
                apkInstaller.log.write("TV bu telefonu ilk kez g\u00f6r\u00fcyor; onay bekleniyor.");
                ConnectionState state = ConnectionState.APPROVE_ON_TV;
                apkInstaller.progress.invoke(state);
                return unit;
            }
            case 2: {
                // Stores the target under a key built from the normalized stream URL and playback mode.
                StreamSession store = SessionState2.store;
                String url = store.getStreamUrl();
                PlaybackMode source = store.source;
                Intrinsics.checkNotNullParameter(source, "source");
                List knownUrls = TitleNormalizer.franchisePrefixes;
                String normalized = TitleNormalizer.normalize2(url == null ? "" : url);
                String key;
                // Empty normalized text yields no key, so nothing is removed; otherwise normalized
                // text "abc" gives "abc|window" in WINDOW mode and "abc|stream" in any other mode,
                // and that key is passed with the target as a SettingsStore to removeSession.
                if (normalized.length() == 0) {
                    key = null;
                } else {
                    key = StringConcat.concat(normalized, "|", source == PlaybackMode.WINDOW ? "window" : "stream");
                }
                if (key != null) {
                    store.removeSession(key, (SettingsStore)t);
                }
                return unit;
            }
            case 3: {
                ((LobbyGUI)t).controller.trigger("auto-mission");
                return unit;
            }
            case 4: {
                SecondScreenManager manager = TranslationService.recentLines;
                Map values = (Map)((ObjectBox)t).value;
                // A null map returns EmptyList.INSTANCE instead of a list.
                if (values != null) {
                    LinkedHashMap map = new LinkedHashMap<>();
                    // Entries whose key is "pool-genel" are left out; the rest keep the source
                    // map's iteration order in the copy, and the returned list holds only their
                    // values.
                    for (Map.Entry entry : (Set<Map.Entry>)values.entrySet()) {
                        if (!Intrinsics.areEqual((String)entry.getKey(), "pool-genel")) {
                            map.put(entry.getKey(), entry.getValue());
                        }
                    }
                    Collection collection = map.values();
                    if (collection != null) {
                        return CollectionsKt.toList((Iterable)collection);
                    }
                }
                return EmptyList.INSTANCE;
            }
            default: {
                ((LoginCallbackServer)t).close();
                return unit;
            }
        }
    }
}

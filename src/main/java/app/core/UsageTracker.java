package app.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The DeepL keys the translator used, with the number of times each was used and when it was used last
 * (GlossaryTranslator tracks its key when it is made and on each line it translates). One shared tracker, made
 * when first asked for.
 */
public final class UsageTracker {
    public static final Lazy instance = LazyKt.lazy(UsageTracker::new);

    /** Key, then {uses, last use in clock milliseconds}. */
    private final Map<String, long[]> uses = new ConcurrentHashMap<>();

    public void track(String key) {
        long now = System.currentTimeMillis();
        uses.compute(key, (k, old) -> old == null ? new long[]{1, now} : new long[]{old[0] + 1, now});
    }
}

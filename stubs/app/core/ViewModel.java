// Stand-in for AndroidX lifecycle's ViewModel, renamed: holds closeables and clears them once when its store lets it go.
package app.core;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Keeps closeables, keyed or not, and closes them all when clear() runs; one added after clearing
 * is closed at once, and a keyed one replaced under its key is closed.
 */
public abstract class ViewModel {
    private final Map<String, AutoCloseable> keyedCloseables = new LinkedHashMap<>();
    private final Set<AutoCloseable> closeables = new LinkedHashSet<>();
    private volatile boolean cleared;

    /** Called once when the model is cleared. */
    protected void onCleared() {
    }

    public final void addCloseable(AutoCloseable closeable) {
        if (cleared) {
            closeQuietly(closeable);
            return;
        }
        synchronized (closeables) {
            closeables.add(closeable);
        }
    }

    public final void addCloseable(String key, AutoCloseable closeable) {
        if (cleared) {
            closeQuietly(closeable);
            return;
        }
        AutoCloseable old;
        synchronized (closeables) {
            old = keyedCloseables.put(key, closeable);
        }
        if (old != null) {
            closeQuietly(old);
        }
    }

    public final AutoCloseable getCloseable(String key) {
        synchronized (closeables) {
            return keyedCloseables.get(key);
        }
    }

    /** Closes every closeable, then calls onCleared. */
    public final void clear() {
        cleared = true;
        synchronized (closeables) {
            for (AutoCloseable c : keyedCloseables.values()) {
                closeQuietly(c);
            }
            for (AutoCloseable c : closeables) {
                closeQuietly(c);
            }
            closeables.clear();
        }
        onCleared();
    }

    private static void closeQuietly(AutoCloseable closeable) {
        try {
            closeable.close();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}

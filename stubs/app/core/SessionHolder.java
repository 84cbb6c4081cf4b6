// Stand-in for emoji2's EmojiCompat singleton: load state, init callbacks under a lock. No emoji font is
// configured here unless init() is called, which loads at once (there is no font to fetch).
package app.core;

import android.os.Handler;
import android.os.Looper;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class SessionHolder {
    public static final int LOAD_STATE_DEFAULT = 3;
    public static final int LOAD_STATE_LOADING = 0;
    public static final int LOAD_STATE_SUCCEEDED = 1;
    public static final int LOAD_STATE_FAILED = 2;

    private static volatile SessionHolder instance;

    public final ReadWriteLock lock = new ReentrantReadWriteLock();
    public final Set<InitCallback> initCallbacks = new LinkedHashSet<>();
    private volatile int loadState = LOAD_STATE_LOADING;

    /** Callback told when loading finished (EmojiCompat.InitCallback). */
    public abstract static class InitCallback {
        public void onInitialized() {
        }

        public void onFailed(Throwable throwable) {
        }
    }

    public static boolean isActive() {
        return instance != null;
    }

    public static SessionHolder getInstance() {
        SessionHolder holder = instance;
        if (holder == null) {
            throw new IllegalStateException("EmojiCompat is not initialized.");
        }
        return holder;
    }

    /** EmojiCompat.isConfigured under the callers' name. */
    public static boolean isConfigured() {
        return isActive();
    }

    /** EmojiCompat.get under the callers' name. */
    public static SessionHolder get() {
        return getInstance();
    }

    /** getLoadState under the callers' name. */
    public int loadState() {
        return getLoadState();
    }

    /** EmojiCompat's internal helper, holding the emoji processor. */
    public final Helper helper = new Helper();

    public static final class Helper {
        public final Processor processor = new Processor();
    }

    /**
     * EmojiProcessor: scans text for emoji sequences and tells callback of each. The stand-in has no emoji metadata
     * (no emoji font), so no sequence is found and the callback comes back as it was given.
     */
    public static final class Processor {
        public Object process(CharSequence text, int start, int end, int maxEmojiCount, boolean replaceAll,
                Object callback) {
            return callback;
        }
    }

    /**
     * EmojiCompat.process(text, start, end, ..., replaceStrategy) in the caller's order. Without emoji metadata no
     * emoji span is added, so the text comes back as given (callers then leave the view alone).
     */
    public CharSequence process(int start, int end, int replaceStrategy, CharSequence text) {
        if (getLoadState() != LOAD_STATE_SUCCEEDED) {
            throw new IllegalStateException("Not initialized yet");
        }
        if (start < 0 || end < start) {
            throw new IllegalArgumentException("start and end must be in order and not negative");
        }
        return text;
    }

    public static synchronized SessionHolder init() {
        if (instance == null) {
            SessionHolder holder = new SessionHolder();
            instance = holder;
            holder.finishLoading();
        }
        return instance;
    }

    public int getLoadState() {
        lock.readLock().lock();
        try {
            return loadState;
        } finally {
            lock.readLock().unlock();
        }
    }

    public void registerInitCallback(InitCallback callback) {
        lock.writeLock().lock();
        try {
            if (loadState == LOAD_STATE_SUCCEEDED || loadState == LOAD_STATE_FAILED) {
                int state = loadState;
                new Handler(Looper.getMainLooper()).post(() -> notify(callback, state));
            } else {
                initCallbacks.add(callback);
            }
        } finally {
            lock.writeLock().unlock();
        }
    }

    private void finishLoading() {
        Set<InitCallback> toNotify;
        lock.writeLock().lock();
        try {
            loadState = LOAD_STATE_SUCCEEDED;
            toNotify = new LinkedHashSet<>(initCallbacks);
            initCallbacks.clear();
        } finally {
            lock.writeLock().unlock();
        }
        for (InitCallback callback : toNotify) {
            notify(callback, LOAD_STATE_SUCCEEDED);
        }
    }

    private static void notify(InitCallback callback, int state) {
        if (state == LOAD_STATE_SUCCEEDED) {
            callback.onInitialized();
        } else {
            callback.onFailed(new IllegalStateException("EmojiCompat failed to load"));
        }
    }
}

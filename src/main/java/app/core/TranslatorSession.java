package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The translation side of one live session: the target language, the engine (a
 * TranslationService2), the speaker hint for the Arabic voice choice, the recent skipped-line keys
 * and where log lines go. stop() ends the work in flight (a line the engine answers after the stop is dropped) and
 * closes an engine that holds resources; renew() lets a session that recovered (the console reconnected) translate again.
 */
public final class TranslatorSession {
    public final String lang;
    public final SettingsStore settings;
    public final TranslationService2 translator;
    public final DispatchFunction5 logSink;
    public final BoundedDeque recent = new BoundedDeque();
    /** The player character named by the game profile ("Jason", "Lucia"), or null. */
    public volatile String hint;
    /** The source whose lines are current; lines of other sources age out. */
    public volatile long activeSourceId;
    public final AtomicBoolean stopped = new AtomicBoolean();
    /** Moves on at each stop, so the answer to a request made before it is dropped. */
    public final java.util.concurrent.atomic.AtomicInteger stops = new java.util.concurrent.atomic.AtomicInteger();

    public TranslatorSession(String lang, SettingsStore settings, TranslationService2 translator, DispatchFunction5 logSink) {
        this.lang = lang;
        this.settings = settings;
        this.translator = translator;
        this.logSink = logSink;
    }

    public final boolean isStopped() {
        return stopped.get();
    }

    /** Translates one line, or returns null once the session stopped. */
    public final String translate(String text) {
        int started = stops.get();
        if (stopped.get()) {
            return null;
        }
        String translated = translator.translate(text);
        return started == stops.get() ? translated : null;
    }

    /** Whether the engine takes many lines in one request: every engine but the on-device one. */
    public final boolean supportsBatch() {
        return !translator.isLocal();
    }

    /** Translates lines in one request, in order; none once the session stopped. */
    public final java.util.ArrayList translate(java.util.List texts) {
        int started = stops.get();
        if (stopped.get()) {
            return new java.util.ArrayList();
        }
        java.util.ArrayList translated = new java.util.ArrayList(translator.translateList(texts));
        return started == stops.get() ? translated : new java.util.ArrayList();
    }

    public final void stop() {
        if (!stopped.compareAndSet(false, true)) {
            return;
        }
        stops.incrementAndGet();
        if (translator instanceof AutoCloseable) {
            try {
                ((AutoCloseable) translator).close();
            } catch (Exception e) {
                android.util.Log.w("TranslatorSession", "close", e);
            }
        }
    }

    /** Translates again after a stop. */
    public final void renew() {
        stopped.set(false);
    }
}

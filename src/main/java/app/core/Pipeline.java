package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The reading and translation of a live session's screen areas. The frame handler takes one run
 * at a time (busy, under lock), at most every intervalMs times the backoff (which grows with
 * failures); the run reads each area, translates the lines that changed and hands the result to
 * callback. release ends a run; reset forgets what was read; stop ends the pipeline.
 */
public final class Pipeline {
    public final Object lock = new Object();
    public final TranslatorSession translator;
    public final EventStreamServer server;
    /** Receives the lines to show (a List of ScoredLine or of String). */
    public final Function1 callback;
    public final Function0 clock;
    public final long intervalMs;
    /** Decides which kinds of area this session reads (ScreenCategory filter), or null for all. */
    public final Function1 areaFilter;
    public final Function0 backoff = () -> Math.min(8, 1 + this.consecutiveFailures);
    public final Map regions = new LinkedHashMap();
    /** Lines that failed, by key, with the attempt that failed (cleared when it is retried). */
    public final Map failures = new LinkedHashMap();
    public final TextMatcher textMatcher;
    /** Text recognition for the in-game phone's reader. */
    public final TextRecognizerWrapper recognizer = new TextRecognizerWrapper();
    /** Reads the in-game phone while one is on screen (created by the frame handler), or null. */
    public ScreenTextTracker phoneReader;
    public boolean busy;
    public Long lastRunMs;
    public int generation;
    public volatile int consecutiveFailures;
    public volatile boolean stopped;

    public Pipeline(TranslatorSession translator, EventStreamServer server, Function1 callback, Function0 clock, long intervalMs, Function1 areaFilter) {
        this.translator = translator;
        this.server = server;
        this.callback = callback;
        this.clock = clock;
        this.intervalMs = intervalMs;
        this.areaFilter = areaFilter;
        this.textMatcher = new TextMatcher(() -> ((Number) clock.invoke()).longValue(), new TaskAction(new ObjectBox(), 4));
    }

    /** Whether an area is read in this session: enabled, and of a kind the settings allow. */
    public final boolean accepts(Preset preset) {
        if (stopped || preset == null || !preset.enabled) {
            return false;
        }
        Function1 filter = this.areaFilter;
        return filter == null || !Boolean.FALSE.equals(filter.invoke(preset));
    }

    /** Ends the run that generation started; a run of an older generation changes nothing. */
    public static void release(Pipeline pipeline, int generation) {
        synchronized (pipeline.lock) {
            if (pipeline.generation == generation) {
                pipeline.busy = false;
            }
        }
    }

    /**
     * Records the text read in one area. Returns the translation to show when the text changed
     * (null when it is the same as before, empty, or the translation failed).
     */
    public final String update(String areaKey, String text) {
        String clean = text == null ? "" : text.trim();
        RegionState state;
        synchronized (lock) {
            state = (RegionState) regions.get(areaKey);
            if (state != null && state.text.equals(clean)) {
                return null;
            }
            long now = ((Number) clock.invoke()).longValue();
            if (state == null) {
                state = new RegionState(clean, now);
                regions.put(areaKey, state);
            } else {
                state.text = clean;
                state.changedAtMs = now;
                state.translation = null;
            }
        }
        if (clean.isEmpty() || stopped) {
            return null;
        }
        String translated;
        try {
            translated = translator.translate(clean);
            consecutiveFailures = 0;
            synchronized (failures) {
                failures.remove(areaKey);
            }
        } catch (Exception e) {
            // an engine's refusal (AccessException, already told to SubsAccess) leaves the line untranslated too
            consecutiveFailures++;
            synchronized (failures) {
                failures.put(areaKey, e);
            }
            return null;
        }
        synchronized (lock) {
            state.translation = translated;
        }
        return translated;
    }

    /** Shows lines through the callback. */
    public final void publish(List lines) {
        if (!stopped) {
            callback.invoke(lines);
        }
    }

    /** Translates candidate lines chosen automatically (screen text), at most count of them. */
    public final ArrayList loadAuto(List candidates, TranslationService2 engine, int count) {
        return load(candidates, engine, count);
    }

    /** Translates the lines of a chosen area, at most count of them. */
    public final ArrayList loadDefault(List candidates, TranslationService2 engine, int count) {
        return load(candidates, engine, count);
    }

    private ArrayList load(List candidates, TranslationService2 engine, int count) {
        ArrayList texts = new ArrayList();
        for (Object candidate : candidates) {
            if (texts.size() >= count) {
                break;
            }
            texts.add(candidate instanceof Candidate ? ((Candidate) candidate).text : String.valueOf(candidate));
        }
        return new ArrayList((Collection) engine.translateAll(texts));
    }

    /** Forgets every area's text; the next run starts a new generation. */
    public final void reset() {
        ScreenTextTracker reader;
        synchronized (lock) {
            regions.clear();
            lastRunMs = null;
            generation++;
            busy = false;
            reader = phoneReader;
            phoneReader = null;
        }
        if (reader != null) {
            synchronized (reader) {
                reader.cancelled = true;
                reader.pendingRequest = null;
            }
        }
        synchronized (failures) {
            failures.clear();
        }
        textMatcher.stop();
    }

    public final void stop() {
        stopped = true;
        reset();
    }
}

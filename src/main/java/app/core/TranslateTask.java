package app.core;

import com.taldelor.mobile.service.TranslationService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;
import kotlin.jvm.internal.Ref;

/**
 * One translation run of a pipeline on the translate executor. For a due run each captured area is
 * read (skipped when its picture did not change), its text goes through Pipeline.update, and the
 * new translations are published. A pending phone image is read, translated and published by the
 * phone's reader (ScreenTextTracker). Pipeline.release ends the run in every case, so the next frame can start one.
 */
public final class TranslateTask implements Runnable {
    /** The last signature read per area key, so unchanged areas are not read again. */
    private static final Map<String, byte[]> lastSignatures = new ConcurrentHashMap<>();

    public final Ref.BooleanRef due;
    public final Pipeline pipeline;
    public final List areas;
    public final List captures;
    public final int generation;
    public final ScreenTextTracker reader;

    public TranslateTask(Ref.BooleanRef due, Pipeline pipeline, List areas, List captures, int generation, ScreenTextTracker reader) {
        this.due = due;
        this.pipeline = pipeline;
        this.areas = areas;
        this.captures = captures;
        this.generation = generation;
        this.reader = reader;
    }

    @Override
    public void run() {
        try {
            if (due.element) {
                ArrayList published = new ArrayList();
                for (Object item : captures) {
                    Pair pair = (Pair) item;
                    Preset preset = (Preset) pair.getFirst();
                    RegionCapture capture = (RegionCapture) pair.getSecond();
                    byte[] previous = lastSignatures.get(preset.key);
                    if (previous != null && ImageSignature.same(previous, capture.signature)) {
                        continue;
                    }
                    lastSignatures.put(preset.key, capture.signature);
                    List lines = OcrTask.allowedLines(OcrTask.read(capture.crop));
                    String translated = pipeline.update(preset.key, String.join("\n", lines));
                    if (translated != null && !translated.isEmpty()) {
                        published.add(translated);
                    }
                }
                if (!published.isEmpty()) {
                    pipeline.publish(published);
                }
            }
            ScreenTextTracker phone = reader;
            if (phone != null) {
                // the phone's lines are each asked of the session's per-line step (the access check, the packs)
                TranslationService service = TranslationService.instance;
                phone.update(service != null ? service.lineLookup : null, "tr".equals(pipeline.translator.lang), true);
            }
        } finally {
            Pipeline.release(pipeline, generation);
        }
    }
}

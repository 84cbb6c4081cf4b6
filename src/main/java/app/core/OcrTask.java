package app.core;

import com.taldelor.mobile.service.TranslationService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads the capture region of one frame (the subtitle area) with text recognition, on the OCR
 * executor. The lines that pass the access check are joined and handed to the pipeline, which
 * translates changed text; the translation is published. ocrBusy is cleared in every case so the
 * next frame can start a read.
 */
public final class OcrTask implements Runnable {
    private static TextRecognizerWrapper recognizer;

    public final TranslationService service;
    public final CroppedImage crop;
    public final BoundingBox region;
    public final long startedAt;

    public OcrTask(TranslationService service, CroppedImage crop, BoundingBox region, long startedAt) {
        this.service = service;
        this.crop = crop;
        this.region = region;
        this.startedAt = startedAt;
    }

    /** Text recognition of a crop; an empty group when recognition fails. */
    public static LineGroup read(CroppedImage crop) {
        TextRecognizerWrapper wrapper;
        synchronized (OcrTask.class) {
            if (recognizer == null) {
                recognizer = new TextRecognizerWrapper();
            }
            wrapper = recognizer;
        }
        try {
            return wrapper.recognizeText(crop.toFrame());
        } catch (Exception e) {
            return LineGroup.EMPTY;
        }
    }

    /**
     * The lines that the service's per-line step lets through, in reading order: a pack's line (PackMatch) or the
     * recognised text. The subscription decides per recognised line whether the session may go on; at the first
     * refused line the session stops and no later line is kept.
     */
    public static List allowedLines(TranslationService service, LineGroup group) {
        ArrayList lines = new ArrayList();
        for (Object item : group.lines) {
            String text = ((TextLine) item).text.trim();
            if (text.isEmpty()) {
                continue;
            }
            Object line = service.lookupLine(text);
            if (line == null) {
                break;
            }
            lines.add(line);
        }
        return lines;
    }

    /** The texts of the lines the running session's per-line step lets through (none without a session). */
    public static List allowedLines(LineGroup group) {
        TranslationService service = TranslationService.instance;
        ArrayList texts = new ArrayList();
        if (service != null) {
            for (Object line : allowedLines(service, group)) {
                texts.add(line instanceof PackMatch ? ((PackMatch) line).text : line);
            }
        }
        return texts;
    }

    @Override
    public void run() {
        try {
            Pipeline pipeline = service.pipeline;
            if (pipeline == null) {
                return;
            }
            List lines = allowedLines(service, read(crop));
            ArrayList texts = new ArrayList();
            PackMatch packLine = null;
            for (Object line : lines) {
                if (line instanceof PackMatch) {
                    packLine = (PackMatch) line;
                    texts.add(packLine.text);
                } else {
                    texts.add(line);
                }
            }
            String source = String.join("\n", texts);
            if (packLine != null && lines.size() == 1) {
                // A line the pack knows is shown as the pack has it, without the engine, once while it stays.
                if (source.equals(service.lastPackSource)) {
                    return;
                }
                service.lastPackSource = source;
                if (!pipeline.stopped) {
                    new PacketEventTask(service.shownLines, source, packLine.text, packLine, new SourceConfig(0L, null), null, false).invoke();
                    service.announce(packLine.text);
                }
                return;
            }
            service.lastPackSource = null;
            String translated = pipeline.update("capture", source);
            if (translated != null && !translated.isEmpty()) {
                pipeline.publish(Collections.singletonList(new ShownPair(source, translated, "engine", null, null, null, null, false)));
            }
        } catch (RuntimeException e) {
            // A failed read leaves the last lines on screen; the next frame tries again.
        } finally {
            service.ocrBusy.set(false);
        }
    }
}

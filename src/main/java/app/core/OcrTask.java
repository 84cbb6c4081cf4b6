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

    /** The texts of the lines that the access check lets through, in reading order. */
    public static List allowedLines(LineGroup group) {
        ArrayList texts = new ArrayList();
        for (Object item : group.lines) {
            String text = ((TextLine) item).text.trim();
            // The subscription decides per recognised line whether the session may go on.
            if (!text.isEmpty() && TranslationService.isAccessAllowed2()) {
                texts.add(text);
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
            List lines = allowedLines(read(crop));
            String translated = pipeline.update("capture", String.join("\n", lines));
            if (translated != null && !translated.isEmpty()) {
                pipeline.publish(Collections.singletonList(translated));
            }
        } catch (RuntimeException e) {
            // A failed read leaves the last lines on screen; the next frame tries again.
        } finally {
            service.ocrBusy.set(false);
        }
    }
}

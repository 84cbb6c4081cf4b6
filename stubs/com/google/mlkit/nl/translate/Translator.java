// Stand-in for ML Kit's on-device Translator (com.google.mlkit.nl.translate.Translator). No translation model is
// served here, so the answer is computed from the input: into Arabic, Latin letters are written letter by letter
// in Arabic script (digits, spaces and punctuation kept); into any other language the text comes back unchanged.
// The model "download" completes at once.
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.common.model.DownloadConditions;

import java.io.Closeable;

public class Translator implements Closeable {
    private static final String LATIN = "abcdefghijklmnopqrstuvwxyz";
    private static final String ARABIC = "ابكدهفغحيجكلمنوبقرستوفوكيز";

    private final TranslatorOptions options;
    private volatile boolean closed;

    Translator(TranslatorOptions options) {
        this.options = options;
    }

    public Task<Void> downloadModelIfNeeded(DownloadConditions conditions) {
        return Task.forResult(null);
    }

    public Task<String> translate(String text) {
        if (closed) {
            return Task.forException(new IllegalStateException("Translator has been closed"));
        }
        if (!TranslateLanguage.ARABIC.equals(options.targetLanguage)) {
            return Task.forResult(text);
        }
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            int index = LATIN.indexOf(Character.toLowerCase(c));
            out.append(index >= 0 ? ARABIC.charAt(index) : c);
        }
        return Task.forResult(out.toString());
    }

    @Override
    public void close() {
        closed = true;
    }
}

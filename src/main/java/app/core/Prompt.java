package app.core;

import java.util.LinkedHashSet;
import kotlin.jvm.functions.Function0;

/** Lazy builders chosen by kind; kind 1 builds the Turkish stop-word index (the distinct stored forms). */
public final class Prompt implements Function0 {
    public final int kind;

    public Prompt(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1:
                return new LinkedHashSet<>(TurkishStopWords.stopWords);
            default:
                throw new IllegalArgumentException("Prompt kind " + kind);
        }
    }
}

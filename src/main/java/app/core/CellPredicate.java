package app.core;

import kotlin.jvm.functions.Function1;

/**
 * Keeps the cells of an oversized group that still look like text of the group's polarity: a
 * share of text-coloured samples between 24 and 288 of 576 (strokes, not a filled area) and a
 * picture that is not flat.
 */
public final class CellPredicate implements Function1 {
    public final boolean[] polarity;
    public final GridFeatures features;

    public CellPredicate(boolean[] polarity, GridFeatures features) {
        this.polarity = polarity;
        this.features = features;
    }

    @Override
    public Object invoke(Object cell) {
        int i = ((Number) cell).intValue();
        // polarity true: dark text on a light ground; false: light text on a dark ground.
        int strokes = polarity[i] ? features.darkCounts[i] : features.brightCounts[i];
        return Boolean.valueOf(strokes >= 24 && strokes < 289 && features.stdDevs[i] >= 18.0f);
    }
}

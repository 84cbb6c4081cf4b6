/*
 * Finds segment boundaries before or after an offset by passing the stored text, its full length
 * and a paint to the TextLayoutUtils2 boundary helpers.
 */
package app.core;

import android.text.TextPaint;

public final class PaintTextSegmenter extends SegmentFinder {
    public final CharSequence text;

    public final android.text.TextPaint paint;

    public PaintTextSegmenter(CharSequence charSequence, android.text.TextPaint textPaint) {
        this.text = charSequence;
        this.paint = textPaint;
    }

    @Override
    public final int previousBoundary(int i) {
        CharSequence charSequence = this.text;
        // The whole text is always the search range; only the starting offset changes between
        // calls.
        return TextLayoutUtils2.findPreviousBoundary(this.paint, charSequence, charSequence.length(), i);
    }

    @Override
    public final int nextBoundary(int i) {
        CharSequence charSequence = this.text;
        return TextLayoutUtils2.findNextBoundary(this.paint, charSequence, charSequence.length(), i);
    }
}

/*
 * An inline text span that reserves space and draws nothing. getSize measures it from the paint
 * and sets its width and height. It also widens the line metrics passed in so the line has room
 * for the placeholder's height. getHeight and getFontMetrics throw until getSize has run once.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;
import kotlin.jvm.internal.Intrinsics;

public final class PlaceholderSpan extends ReplacementSpan {
    public int height;
    /**
     * Set on the first getSize call; it gates getHeight.
     */
    public boolean laidOut;
    public Paint.FontMetricsInt fontMetrics;
    public int width;

    /**
     * Returns the paint metrics saved by the last getSize call. Before that call it throws.
     */
    public final Paint.FontMetricsInt getFontMetrics() {
        Paint.FontMetricsInt fontMetricsInt = this.fontMetrics;
        if (fontMetricsInt != null) {
            return fontMetricsInt;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fontMetrics");
        throw null;
    }

    public final int getHeight() {
        if (this.laidOut) {
            return this.height;
        }
        throw new IllegalStateException("PlaceholderSpan is not laid out yet.".toString());
    }

    /**
     * Intentionally empty: the span only takes up space, and something else fills it.
     */
    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
    }

    /**
     * The laidOut flag is set before the metrics check. So a paint whose descent is not below its
     * ascent throws, yet still leaves laidOut true.
     */
    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        this.laidOut = true;
        float textSize = paint.getTextSize();
        this.fontMetrics = paint.getFontMetricsInt();
        if (getFontMetrics().descent <= getFontMetrics().ascent) {
            throw new IllegalArgumentException("Invalid fontMetrics: line height can not be negative.".toString());
        }
        // Width is the ceiling of a multiple of the text size, and height is taken from that
        // width.
        float scaledWidth = (float) Math.ceil(0.0f * textSize);
        this.width = (int) scaledWidth;
        this.height = (int) ((float) Math.ceil(scaledWidth));
        // The caller's metrics are updated only when it passes some. Otherwise only the width is
        // computed.
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = getFontMetrics().ascent;
            fontMetricsInt.descent = getFontMetrics().descent;
            fontMetricsInt.leading = getFontMetrics().leading;
            int ascent = fontMetricsInt.ascent;
            int height = getHeight();
            // Reserve at least the placeholder height above the baseline
            if (ascent > (-height)) {
                fontMetricsInt.ascent = -getHeight();
            }
            // Top and bottom are widened to cover the possibly raised ascent. For example, an
            // ascent of -20 and a height of 30 give an ascent of -30, and top becomes the smaller
            // of the paint's top and -30.
            fontMetricsInt.top = Math.min(getFontMetrics().top, fontMetricsInt.ascent);
            fontMetricsInt.bottom = Math.max(getFontMetrics().bottom, fontMetricsInt.descent);
        }
        if (this.laidOut) {
            return this.width;
        }
        throw new IllegalStateException("PlaceholderSpan is not laid out yet.".toString());
    }
}

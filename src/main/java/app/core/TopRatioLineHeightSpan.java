/*
 * Line-height span that stretches or shrinks each line to lineHeight pixels. It divides the change
 * between above and below the text by topRatio, or by the font's own ascent share when topRatio is
 * -1. With alignTop or alignBottom set, the first line keeps the font ascent and the last line
 * keeps the font descent. The metrics are worked out once, on the first chooseHeight call that
 * changes anything, and reused for every later line.
 */
package app.core;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class TopRatioLineHeightSpan implements LineHeightSpan {
    public final float lineHeight;
    /**
     * Text offset compared with a line's end offset to detect the last line.
     */
    public final int lastLine;
    public final float topRatio;
    public final boolean alignTop;
    public final boolean alignBottom;
    public int cachedDescent;
    public int cachedBottom;
    public int extraAscent;
    public int extraDescent;
    public int cachedAscent;
    public int cachedTop;

    public TopRatioLineHeightSpan(
            final float lineHeight,
            final int lastLine,
            final boolean alignTop,
            final boolean alignBottom,
            final float topRatio) {
        this.lineHeight = lineHeight;
        this.lastLine = lastLine;
        this.alignTop = alignTop;
        this.alignBottom = alignBottom;
        this.topRatio = topRatio;
        // MIN_VALUE marks the cached metrics as not computed yet; chooseHeight fills them on first
        // use.
        this.cachedAscent = Integer.MIN_VALUE;
        this.cachedTop = Integer.MIN_VALUE;
        this.cachedDescent = Integer.MIN_VALUE;
        this.cachedBottom = Integer.MIN_VALUE;
        boolean valid = false;
        if (0.0F <= topRatio) {
            if (topRatio <= 1.0F) valid = true;
        }
        if (!valid && topRatio != -1.0F)
            throw new IllegalStateException("topRatio should be in [0..1] range or -1");
    }

    @Override
    public final void chooseHeight(
            final CharSequence text, final int start, final int end, final int spanstartv, final int v, final Paint.FontMetricsInt fm) {
        final int i = fm.descent - fm.ascent;
        if (i <= 0) return;
        final boolean firstLine = start == 0;
        final boolean lastLine = end == this.lastLine;
        final boolean alignTop = this.alignTop;
        final boolean alignBottom = this.alignBottom;
        if (firstLine && lastLine && alignTop && alignBottom) return;
        if (this.cachedAscent == Integer.MIN_VALUE) {
            final int lh = (int) (float) Math.ceil(this.lineHeight);
            final int extra = lh - i;
            float ratio = this.topRatio;
            // Example: ascent -16, descent 4 and lineHeight 30 give i 20, extra 10 and ratio 0.8.
            // The descent grows by ceil(0.2 × 10) = 2 to 6, and the top becomes 6 - 30 = -24, so
            // the line is 30 pixels tall.
            if (ratio == -1.0F) ratio = Math.abs((float) fm.ascent) / (fm.descent - fm.ascent);
            final int additionalDescent = (int) (float) (extra <= 0 ? Math.ceil(extra * ratio) : Math.ceil((1.0F - ratio) * extra));
            final int descent = fm.descent + additionalDescent;
            this.cachedDescent = descent;
            final int top = descent - lh;
            this.cachedTop = top;
            this.cachedAscent = alignTop ? fm.ascent : top;
            this.cachedBottom = alignBottom ? fm.descent : descent;
            // Records how far the chosen ascent and bottom lie beyond the font's own values; each
            // is 0 when its align flag keeps the font value.
            this.extraAscent = fm.ascent - this.cachedAscent;
            this.extraDescent = this.cachedBottom - fm.descent;
        }
        // Middle lines use the full-height top and descent; only the first and last lines take the
        // possibly aligned values.
        fm.ascent = firstLine ? this.cachedAscent : this.cachedTop;
        fm.descent = lastLine ? this.cachedBottom : this.cachedDescent;
    }
}

// Stand-in for emoji2's EmojiSpan, renamed: marks a range of text as one emoji sequence (metadata from the match);
// it measures and draws the text it covers as it is (the stand-in has no emoji font).
package app.core;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public class SpanMarker extends ReplacementSpan {
    public final Object metadata;

    public SpanMarker(Object metadata) {
        this.metadata = metadata;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (fm != null) {
            paint.getFontMetricsInt(fm);
        }
        return Math.round(paint.measureText(text, start, end));
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
            Paint paint) {
        canvas.drawText(text, start, end, x, y, paint);
    }
}

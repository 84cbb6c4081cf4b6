/*
 * A static helper that fills bounds with the size of the text between start and end through
 * Paint.getTextBounds.
 */
package app.core;

import android.graphics.Paint;
import android.graphics.Rect;

public abstract class TextMeasureUtils {
    public static final void measureTextBounds(Paint paint, CharSequence text, int start, int end, Rect bounds) {
        paint.getTextBounds(text, start, end, bounds);
    }
}

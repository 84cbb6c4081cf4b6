/*
 * Wraps a new TextPaint preset to 10-pixel text and declares a static per-thread cache slot.
 */
package app.core;

import android.text.TextPaint;

public final class TextPaintHolder {
    public static final ThreadLocal threadLocalCache = new ThreadLocal();
    public final TextPaint paint;

    public TextPaintHolder() {
        TextPaint paint = new TextPaint();
        this.paint = paint;
        paint.setTextSize(10.0f);
    }
}

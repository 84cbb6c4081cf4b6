// Stand-in for Compose text's grapheme-cluster helpers (GraphemeClusterSegmentFinderApi29), renamed: cursor
// positions before/after an offset, handed on to Paint.getTextRunCursor.
package app.core;

import android.graphics.Paint;
import android.text.TextPaint;

public final class TextLayoutUtils2 {
    private TextLayoutUtils2() {
    }

    public static int findPreviousBoundary(TextPaint paint, CharSequence text, int length, int offset) {
        return cursor(paint, text, length, offset, Paint.CURSOR_BEFORE);
    }

    public static int findNextBoundary(TextPaint paint, CharSequence text, int length, int offset) {
        return cursor(paint, text, length, offset, Paint.CURSOR_AFTER);
    }

    private static int cursor(TextPaint paint, CharSequence text, int length, int offset, int option) {
        if (option == Paint.CURSOR_BEFORE ? offset <= 0 : offset >= length) {
            return -1;
        }
        try {
            return paint.getTextRunCursor(text, 0, length, false, offset, option);
        } catch (RuntimeException | UnsatisfiedLinkError e) {
            // Without a shaping engine, step one code point.
            String s = text.toString();
            return option == Paint.CURSOR_BEFORE ? s.offsetByCodePoints(offset, -1) : s.offsetByCodePoints(offset, 1);
        }
    }
}

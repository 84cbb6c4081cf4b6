// Stand-in for Compose UI text's TextPaint extensions (AndroidTextPaint_android.kt), renamed.
package app.core;

import android.text.TextPaint;

public final class TextPaintUtils {
    private TextPaintUtils() {
    }

    /** TextPaint.setAlpha(alpha: Float): a NaN alpha leaves the paint's alpha alone, else it is clamped to 0..1. */
    public static void setAlpha(TextPaint paint, float alpha) {
        if (!Float.isNaN(alpha)) {
            paint.setAlpha(Math.round(Math.max(0f, Math.min(1f, alpha)) * 255));
        }
    }
}

// Stand-in for Compose's DrawScope drawRect/drawCircle with their defaults (Kotlin $default forms), renamed: draws
// with android.graphics on the scope's canvas. mask bit 6 clear: a blend mode was given (here: replace, SRC).
package app.core;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

public final class DrawOps {
    private DrawOps() {
    }

    private static Paint paint(long color, Object style, int mask) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ColorUtils.toArgb(color));
        // A non-null style draws a stroke at the paint's default hairline width, where Compose
        // takes the width, cap and join from the Stroke it is given.
        paint.setStyle(style == null ? Paint.Style.FILL : Paint.Style.STROKE);
        if ((mask & 64) == 0) {
            // Any given blend mode is drawn as SRC here, where Compose applies the mode that was
            // passed.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        }
        return paint;
    }

    private static Canvas canvas(CanvasScope scope) {
        CanvasTarget target = scope.params.canvas;
        return target != null ? target.nativeCanvas() : null;
    }

    public static void drawRect(CanvasScope scope, long color, long topLeft, long size, Object style, int mask) {
        Canvas canvas = canvas(scope);
        if (canvas == null) {
            return;
        }
        float left = PackedOffset.x(topLeft);
        float top = PackedOffset.y(topLeft);
        canvas.drawRect(left, top, left + PackedSize.width(size), top + PackedSize.height(size), paint(color, style, mask));
    }

    public static void drawCircle(CanvasScope scope, long color, float radius, long center, Object style, int mask) {
        Canvas canvas = canvas(scope);
        if (canvas == null) {
            return;
        }
        canvas.drawCircle(PackedOffset.x(center), PackedOffset.y(center), radius, paint(color, style, mask));
    }

    /** drawLine(color, start, end, strokeWidth, cap) with its defaults mask; cap 0 Butt, 1 Round, 2 Square. */
    public static void drawLine(CanvasScope scope, long color, long start, long end, float strokeWidth, int cap, int mask) {
        Canvas canvas = canvas(scope);
        if (canvas == null) {
            return;
        }
        Paint paint = paint(color, null, mask | 64);
        paint.setStrokeWidth((mask & 8) != 0 ? 0f : strokeWidth);
        paint.setStrokeCap(cap == 1 ? Paint.Cap.ROUND : cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
        canvas.drawLine(PackedOffset.x(start), PackedOffset.y(start), PackedOffset.x(end), PackedOffset.y(end), paint);
    }
}

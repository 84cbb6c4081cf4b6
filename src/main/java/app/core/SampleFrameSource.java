/*
 * Produces synthetic 1280x720 frames, and isLiveCapture reports false. renderSampleFrame paints a
 * fixed scene with a palette and optional caption chosen by an index, then converts it to one
 * luminance byte per pixel in a direct buffer. start launches a daemon worker running
 * DispatchRunnable with this source, and dispose clears running and interrupts it. running and
 * lastFrameTime are volatile, so values written on one thread are seen on the other.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
public final class SampleFrameSource implements Session2 {
    public volatile long lastFrameTime;
    public volatile boolean running;
    public Thread thread;
    public final StateSink frameOptions;
    public final TranslationLambda frameSource;

    /**
     * Draws str in a bold white face on a rounded backing. When z is set it is centred across the
     * 1280 width, otherwise it starts at x 48, and the baseline sits at f2 of the 720 height.
     */
    public static void drawLabel(Canvas canvas, String str, float f, boolean z, float f2) {
        float f3;
        Paint paint = new Paint(1);
        paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, 1));
        paint.setTextSize(f);
        paint.setColor(-1);
        float measureText = paint.measureText(str);
        if (z) {
            f3 = (1280 - measureText) / 2;
        } else {
            f3 = 48.0f;
        }
        float f4 = 720 * f2;
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Padding is 0.45 of the text size sideways and 0.6 of that above the ascent and below the
        // descent, so size 24 gives 10.8 and 6.48.
        float f5 = f * 0.45f;
        RectF rectF = new RectF(f3 - f5, (fontMetrics.ascent + f4) - (0.6f * f5), f3 + measureText + f5, f4 + fontMetrics.descent + (f5 * 0.6f));
        Paint paint2 = new Paint(1);
        paint2.setColor(-1644167168);
        canvas.drawRoundRect(rectF, 8.0f, 8.0f, paint2);
        canvas.drawText(str, f3, f4, paint);
    }

    public static ScreenSource renderSampleFrame(Integer num) {
        Bitmap createBitmap = Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
        Canvas canvas = new Canvas(createBitmap);
        // The palette changes every four indexes and cycles through three. Index 9 gives 9/4 = 2,
        // then 2 % 3 = 2, the third palette; null uses the first palette and draws no caption.
        int paletteIndex = (num != null ? num.intValue() : 0) / 4;
        List palettes = CollectionsKt.listOf(new int[][]{{-14075802, -2388895, -15057572, -14732503},
                {-15459784, -10728064, -15784899, -15458529}, {-11700834, -3681844, -14067856, -13415117}});
        List palette = ArraysKt.toList((int[]) palettes.get(paletteIndex % palettes.size()));
        int intValue = ((Number) palette.get(0)).intValue();
        int intValue2 = ((Number) palette.get(1)).intValue();
        int intValue3 = ((Number) palette.get(2)).intValue();
        int intValue4 = ((Number) palette.get(3)).intValue();
        Paint paint = new Paint(1);
        paint.setShader(new LinearGradient(0.0f, 0.0f, 0.0f, 446.4f, intValue, intValue2, Shader.TileMode.CLAMP));
        // The top band ends at 446.4, which is 62% of 720, and overlaps the lower fill that starts
        // at 432.
        canvas.drawRect(0.0f, 0.0f, 1280.0f, 446.4f, paint);
        paint.setShader(null);
        paint.setColor(-637539393);
        canvas.drawCircle(941.0f, 300.6f, 45.0f, paint);
        paint.setColor(intValue3);
        canvas.drawRect(0.0f, 432.00003f, 1280.0f, 720.0f, paint);
        paint.setColor(536870911);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2.0f);
        // Six zigzag lines are drawn 38 px apart starting at y 460.8. Each vertex is 40 px along,
        // alternating 4 px above and below the line's y.
        for (int i = 0; i < 6; i++) {
            float f = 460.8f + (i * 38.0f);
            Path path = new Path();
            path.moveTo(0.0f, f);
            for (int i2 = 0; i2 <= 1280; i2 += 40) {
                float f2 = i2;
                path.lineTo(f2, (((i2 / 40) % 2 == 0 ? -4.0f : 4.0f) + f));
            }
            canvas.drawPath(path, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(intValue4);
        Path path2 = new Path();
        path2.moveTo(0.0f, 432.00003f);
        path2.cubicTo(76.799995f, 288.0f, 384.0f, 302.4f, 537.6f, 432.00003f);
        path2.close();
        canvas.drawPath(path2, paint);
        paint.setColor(-1184800);
        Path path3 = new Path();
        path3.moveTo(178.79999f, 360.0f);
        path3.lineTo(230.79999f, 360.0f);
        path3.lineTo(220.79999f, 210.0f);
        path3.lineTo(188.79999f, 210.0f);
        path3.close();
        canvas.drawPath(path3, paint);
        paint.setColor(-4705490);
        canvas.drawRect(182.79999f, 302.0f, 226.79999f, 320.0f, paint);
        canvas.drawRect(185.79999f, 249.0f, 223.79999f, 265.0f, paint);
        paint.setColor(-8077);
        canvas.drawRect(190.79999f, 188.0f, 218.79999f, 210.0f, paint);
        paint.setColor(788521075);
        Path path4 = new Path();
        path4.moveTo(204.79999f, 199.0f);
        path4.lineTo(704.0f, 150.0f);
        path4.lineTo(704.0f, 240.0f);
        path4.close();
        canvas.drawPath(path4, paint);
        drawLabel(canvas, PhraseTable.objectivePair.english, 24.0f, false, 0.08f);
        if (num != null) {
            List list = PhraseTable.phrasePairs;
            // The caption index wraps by the phrase list size, and the caption is centred near the
            // bottom at 86% of the height.
            drawLabel(canvas, ((Line) list.get(num.intValue() % list.size())).english, 36.0f, true, 0.86f);
        }
        // 921600 is 1280 x 720, one int per pixel here and one byte per pixel in the buffer.
        int[] iArr = new int[921600];
        createBitmap.getPixels(iArr, 0, 1280, 0, 0, 1280, 720);
        // The bitmap is recycled once its pixels have been copied into iArr.
        createBitmap.recycle();
        ByteBuffer allocateDirect = ByteBuffer.allocateDirect(921600);
        // convert ARGB pixels to 8-bit luminance
        for (int i3 = 0; i3 < 921600; i3++) {
            int i4 = iArr[i3];
            // Luma is (77 R + 150 G + 29 B) >> 8. The weights sum to 256, so white (255, 255, 255)
            // maps to 255 and black maps to 0.
            allocateDirect.put((byte) (((((i4 >> 8) & 255) * 150) + (((i4 >> 16) & 255) * 77) + ((i4 & 255) * 29)) >> 8));
        }
        ((Buffer) allocateDirect).clear();
        // The clear call after the puts reset the position to 0, so readers of the returned buffer
        // start at the first pixel.
        return new ScreenSource(allocateDirect, 1280, 720, 1280, null, 48);
    }

    @Override
    public final boolean isLiveCapture() {
        return false;
    }

    @Override
    public final long getLastFrameTime() {
        return this.lastFrameTime;
    }

    @Override
    public final void dispose() {
        this.running = false;
        Thread thread = this.thread;
        if (thread != null) {
            thread.interrupt();
        }
    }

    @Override
    public final void start() {
        this.running = true;
        Thread thread = new Thread(new DispatchRunnable(this, 22), "TaldeLor sample frames");
        thread.setDaemon(true);
        thread.start();
        this.thread = thread;
    }

    public SampleFrameSource(TranslationLambda translationLambda, StateSink stateSink) {
        this.frameSource = translationLambda;
        this.frameOptions = stateSink;
    }
}

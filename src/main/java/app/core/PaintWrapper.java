/*
 * Serves two uses, chosen by the constructor. Built around an Android Paint, its setters translate
 * integer codes for alpha, blend mode, color, filter, shader, stroke and style into Paint calls,
 * and the cap and join getters translate back. Built with no argument, paint, offsets and
 * byteStream become a key table, an end-offset table and a byte buffer, blendMode counts filled
 * entries, and buildSegments turns them into a LineIndex. setColorFilter2 and setShader2 also
 * overwrite byteStream and offsets, so both uses share those fields.
 */
package app.core;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Build;

import java.util.List;

import app.core.ColorFilterValue;
import kotlin.collections.CollectionsKt;

public final class PaintWrapper {
    public Object paint;
    /**
     * In Paint form this holds the current blend mode code; in buffer form it holds the number of
     * entries, and zero makes buildSegments return LineIndex.EMPTY.
     */
    public int blendMode;
    public Object offsets;
    public Object byteStream;

    /** The platform Paint of the Paint form (Compose's asFrameworkPaint). */
    public Object nativePaint;
    /** The last color filter set (Compose's Paint.colorFilter). */
    public ColorFilterValue colorFilter;

    public PaintWrapper(Paint paint) {
        this.paint = paint;
        this.nativePaint = paint;
        this.blendMode = 3;
    }

    public PaintWrapper() {
        // Entry tables have 1024 slots; offsets[i] is where entry i ends in byteStream, and entry
        // i starts where entry i-1 ends, or at 0.
        this.paint = new long[1024];
        this.offsets = new int[1024];
        this.byteStream = new java.io.ByteArrayOutputStream(65536);
    }

    public final LineIndex buildSegments() {
        if (this.blendMode == 0) {
            return LineIndex.EMPTY;
        } else {
            byte[] bytes = ((java.io.ByteArrayOutputStream) this.byteStream).toByteArray();
            // Entry indices 0 to count-1 are sorted by a comparator built over this wrapper; the
            // duplicate check below compares only neighbours in that order, keeping the last of
            // each run.
            List arraySegment = CollectionsKt.sortedWith(UiHelpers.untilRange(0, this.blendMode), new SortKeyComparator2(new TaggedBiFunction(this, 1), 1));
            int size = arraySegment.size();
            int segmentCount = 0;
            int totalLength = 0;
            int index = 0;

            // The first pass only counts surviving segments and their byte total to size the
            // output arrays; the second pass must apply the same skip rule or the sizes will not
            // match.
            while (index < size) {
                int entry = ((Number) arraySegment.get(index)).intValue();
                index++;
                // of consecutive entries with the same key only the last one is kept
                if (index < arraySegment.size()
                        && ((long[]) this.paint)[((Number) arraySegment.get(index)).intValue()] == ((long[]) this.paint)[entry]) {
                    continue;
                }
                ++segmentCount;
                int end = ((int[]) this.offsets)[entry];
                int start;
                if (entry == 0) {
                    start = 0;
                } else {
                    start = ((int[]) this.offsets)[entry - 1];
                }

                totalLength += end - start;
            }

            // Example: offsets [3,5,9], keys [7,7,8], sorted order 0,1,2. Entry 0 is dropped,
            // entry 1 copies bytes 3..5 and entry 2 bytes 5..9, giving keys [7,8], lengths [0,2,6]
            // and six data bytes.
            long[] keys = new long[segmentCount];
            int[] lengths = new int[segmentCount + 1];
            byte[] data = new byte[totalLength];

            int position = 0;
            int segment = 0;
            int pos = 0;

            while (position < size) {
                int entry = ((Number) arraySegment.get(position)).intValue();
                position++;
                if (position < arraySegment.size()
                        && ((long[]) this.paint)[((Number) arraySegment.get(position)).intValue()] == ((long[]) this.paint)[entry]) {
                    continue;
                }

                int start;
                if (entry == 0) {
                    start = 0;
                } else {
                    start = ((int[]) this.offsets)[entry - 1];
                }

                int length = ((int[]) this.offsets)[entry] - start;
                System.arraycopy(bytes, start, data, pos, length);
                keys[segment] = ((long[]) this.paint)[entry];
                lengths[segment] = pos;
                pos += length;
                ++segment;
            }

            // The extra last slot holds the total length, so segment k spans lengths[k] up to
            // lengths[k+1].
            lengths[segmentCount] = pos;
            return new LineIndex(keys, lengths, data, 3);
        }
    }

    public final void setAlpha2(float a) {
        // Rounds half to even: 0.5 gives 127.5 and then 128; inputs outside 0..1 are not clamped
        // here.
        int alphaInt = (int) (float) Math.rint(a * 255.0F);
        ((Paint)this.paint).setAlpha(alphaInt);
    }

    public final void setBlendMode(int blendMode) {
        // The Paint is touched only when ColorConverter.I returns false for the stored and new
        // codes.
        if (!ColorConverter.I(this.blendMode, blendMode)) {
            this.blendMode = blendMode;

            // API 29 and later set a platform blend mode; older releases fall back to a PorterDuff
            // xfermode from CloseableUtil.W.
            if (Build.VERSION.SDK_INT >= 29) {
                BlendModeApplier.INSTANCE.applyBlendMode((Paint) this.paint, blendMode);
            } else {
                ((Paint)this.paint).setXfermode(new PorterDuffXfermode(CloseableUtil.W(blendMode)));
            }
        }
    }

    public final void setColor2(long color) {
        int androidColor = ColorUtils.toArgb(color);
        ((Paint)this.paint).setColor(androidColor);
    }

    public final void setColorFilter2(ColorFilterValue c) {
        // The filter is also stored in byteStream; null clears the Paint's color filter.
        this.byteStream = c;
        this.colorFilter = c;
        ColorFilter f;
        if (c != null) {
            f = c.a;
        } else {
            f = null;
        }
        ((Paint)this.paint).setColorFilter(f);
    }

    public final void setFilterBitmap2(int filterBitmap) {
        // Filtering is on unless CloseableUtil.q holds for the code and 0.
        boolean flag = !CloseableUtil.q(filterBitmap, 0);
        ((Paint)this.paint).setFilterBitmap(flag);
    }

    public final void setShader2(Shader s) {
        this.offsets = s;
        ((Paint)this.paint).setShader(s);
    }

    public final void setStrokeCap2(int strokeCap) {
        Paint.Cap cap;
        // Codes 2, 1 and 0 as tested by ComposeUpdater.n give SQUARE, ROUND and BUTT; any other
        // code also gives BUTT.
        if (ComposeUpdater.n(strokeCap, 2)) {
            cap = Paint.Cap.SQUARE;
        } else if (ComposeUpdater.n(strokeCap, 1)) {
            cap = Paint.Cap.ROUND;
        } else if (ComposeUpdater.n(strokeCap, 0)) {
            cap = Paint.Cap.BUTT;
        } else {
            cap = Paint.Cap.BUTT;
        }

        ((Paint)this.paint).setStrokeCap(cap);
    }

    public final void setStrokeJoin2(int strokeJoin) {
        Paint.Join join;
        // Codes 0, 2 and 1 as tested by ChangedFlags.h give MITER, BEVEL and ROUND; anything else
        // falls back to MITER.
        if (ChangedFlags.h(strokeJoin, 0)) {
            join = Paint.Join.MITER;
        } else if (ChangedFlags.h(strokeJoin, 2)) {
            join = Paint.Join.BEVEL;
        } else if (ChangedFlags.h(strokeJoin, 1)) {
            join = Paint.Join.ROUND;
        } else {
            join = Paint.Join.MITER;
        }

        ((Paint)this.paint).setStrokeJoin(join);
    }

    public final void setStrokeWidth2(float strokeWidth) {
        ((Paint)this.paint).setStrokeWidth(strokeWidth);
    }

    public final void setStyle2(int style) {
        Paint.Style style1;
        // Only 1 selects STROKE; every other code fills.
        if (style == 1) {
            style1 = Paint.Style.STROKE;
        } else {
            style1 = Paint.Style.FILL;
        }

        ((Paint)this.paint).setStyle(style1);
    }

    public final int strokeCapValue() {
        Paint.Cap strokeCap = ((Paint)this.paint).getStrokeCap();
        int c;
        if (strokeCap == null) {
            c = 0;
        } else {
            // Cap ordinals BUTT, ROUND, SQUARE index the table as 1, 2, 3, so BUTT returns 0,
            // ROUND 1 and SQUARE 2, the codes setStrokeCap2 maps back.
            switch (WhenMappings.$SwitchMap$android$graphics$Paint$Style[strokeCap.ordinal()]) {
                case 2:
                    c = 1;
                    break;
                case 3:
                    c = 2;
                    break;
                default:
                    c = 0;
            }
        }

        return c;
    }

    public final int strokeJoinValue() {
        Paint.Join strokeJoin = ((Paint)this.paint).getStrokeJoin();
        int j;
        if (strokeJoin == null) {
            j = 0;
        } else {
            // Join ordinals MITER, ROUND, BEVEL map to 1, 3, 2, so MITER returns 0, ROUND 1 and
            // BEVEL 2, matching setStrokeJoin2.
            switch (WhenMappings.$SwitchMap$android$graphics$Paint$Join[strokeJoin.ordinal()]) {
                case 2:
                    j = 2;
                    break;
                case 3:
                    j = 1;
                    break;
                default:
                    j = 0;
            }
        }

        return j;
    }

    /** The compiler's switch maps over Paint.Cap (read through the Style table) and Paint.Join ordinals. */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$android$graphics$Paint$Style = {1, 2, 3};
        public static final int[] $SwitchMap$android$graphics$Paint$Join = {1, 3, 2};

        private WhenMappings() {
        }
    }

    /** Compose Paint's setters and getters under the names the draw code calls. */
    public final void setAlpha(float a) {
        setAlpha2(a);
    }

    public final void setColorFilter(ColorFilterValue c) {
        setColorFilter2(c);
    }

    public final void setStyle(int style) {
        setStyle2(style);
    }

    public final void setStrokeWidth(float strokeWidth) {
        setStrokeWidth2(strokeWidth);
    }

    public final int getStrokeCap() {
        return strokeCapValue();
    }

    public final void setStrokeCap(int strokeCap) {
        setStrokeCap2(strokeCap);
    }

    public final int getStrokeJoin() {
        return strokeJoinValue();
    }

    public final void setStrokeJoin(int strokeJoin) {
        setStrokeJoin2(strokeJoin);
    }

    public final void setFilterQuality(int filterQuality) {
        // The filter quality code goes straight through as the bitmap filtering code.
        setFilterBitmap2(filterQuality);
    }
}

// Stand-in for Compose foundation's PaddingKt, OffsetKt and IntrinsicKt, renamed (merged by R8): padding, offset
// and intrinsic-size modifiers. The stand-in keeps their values; nothing is drawn.
package androidx.compose.foundation.layout;

import java.util.Arrays;
import java.util.Objects;

import app.core.Modifier;
import app.core.ModifierCompanion;
import app.core.ModifierElement;
import kotlin.jvm.functions.Function1;

public abstract class a {

    /** Padding in dp: start, top, end, bottom. */
    public static final class PaddingElement implements ModifierElement {
        public final float start;
        public final float top;
        public final float end;
        public final float bottom;

        /**
         * Unlike Compose, no check rejects negative padding and there is no rtlAware flag; each
         * value is kept as given.
         */
        public PaddingElement(float start, float top, float end, float bottom) {
            this.start = start;
            this.top = top;
            this.end = end;
            this.bottom = bottom;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof PaddingElement && Arrays.equals(new float[]{start, top, end, bottom},
                    new float[]{((PaddingElement) o).start, ((PaddingElement) o).top, ((PaddingElement) o).end, ((PaddingElement) o).bottom});
        }

        @Override
        public int hashCode() {
            return Arrays.hashCode(new float[]{start, top, end, bottom});
        }
    }

    /** An offset: fixed x/y in dp, or a Function1 giving it from the density. */
    public static final class OffsetElement implements ModifierElement {
        public final float x;
        public final float y;
        public final Function1 offset;

        public OffsetElement(float x, float y, Function1 offset) {
            this.x = x;
            this.y = y;
            this.offset = offset;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof OffsetElement && ((OffsetElement) o).x == x && ((OffsetElement) o).y == y && ((OffsetElement) o).offset == offset;
        }

        @Override
        public int hashCode() {
            return Objects.hash(x, y, offset);
        }
    }

    /** width/height(IntrinsicSize.Min or Max). */
    public static final class IntrinsicElement implements ModifierElement {
        public final boolean width;
        public final Object size;

        public IntrinsicElement(boolean width, Object size) {
            this.width = width;
            this.size = size;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof IntrinsicElement && ((IntrinsicElement) o).width == width && Objects.equals(((IntrinsicElement) o).size, size);
        }

        @Override
        public int hashCode() {
            return Objects.hash(width, size);
        }
    }

    /** height(IntrinsicSize.Min). */
    public static Modifier e(Modifier modifier) {
        return modifier.then(new IntrinsicElement(false, "Min"));
    }

    /** offset { ... } with the offset from a Function1. */
    public static Modifier f(Modifier modifier, Function1 offset) {
        return modifier.then(new OffsetElement(0f, 0f, offset));
    }

    /** Modifier.offset(x, y). */
    public static Modifier g(float x, float y) {
        // There is no receiver: the result is the empty modifier plus this offset, unlike
        // Compose's Modifier.offset, which extends the chain it is called on.
        return ModifierCompanion.INSTANCE.then(new OffsetElement(x, y, null));
    }

    /** height(intrinsicSize). */
    public static Modifier h(Modifier modifier, Object intrinsicSize) {
        return modifier.then(new IntrinsicElement(false, intrinsicSize));
    }

    /** padding(all). */
    public static Modifier i(Modifier modifier, float all) {
        return modifier.then(new PaddingElement(all, all, all, all));
    }

    /** padding(horizontal, vertical). */
    public static Modifier j(Modifier modifier, float horizontal, float vertical) {
        return modifier.then(new PaddingElement(horizontal, vertical, horizontal, vertical));
    }

    /** padding(horizontal, vertical) with defaults (mask bit 1: horizontal, bit 2: vertical 0). */
    public static Modifier k(Modifier modifier, float horizontal, float vertical, int mask) {
        return j(modifier, (mask & 1) != 0 ? 0f : horizontal, (mask & 2) != 0 ? 0f : vertical);
    }

    /** padding(start, top, end, bottom). */
    public static Modifier l(Modifier modifier, float start, float top, float end, float bottom) {
        return modifier.then(new PaddingElement(start, top, end, bottom));
    }

    /** padding(start, top, end) with defaults by mask; bottom is 0. */
    public static Modifier m(Modifier modifier, float start, float top, float end, int mask) {
        return l(modifier, (mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top, (mask & 4) != 0 ? 0f : end, 0f);
    }

    /** width(IntrinsicSize.Max). */
    public static Modifier n(Modifier modifier) {
        return modifier.then(new IntrinsicElement(true, "Max"));
    }
}

// Stand-in for Compose foundation's SizeKt, renamed: fillMax*, size, width, height and their min/max forms.
package androidx.compose.foundation.layout;

import java.util.Arrays;

import app.core.Modifier;
import app.core.ModifierElement;

public abstract class c {
    /** fillMaxWidth(). */
    public static final FillElement a = new FillElement(1, 1f);
    /** fillMaxHeight(). */
    public static final FillElement b = new FillElement(0, 1f);
    /** fillMaxSize(). */
    public static final FillElement c = new FillElement(2, 1f);

    /** Bounds in dp (NaN where unspecified); enforceIncoming false for the defaultMinSize form. */
    public static final class SizeElement implements ModifierElement {
        public final float minWidth;
        public final float minHeight;
        public final float maxWidth;
        public final float maxHeight;
        public final boolean enforceIncoming;

        public SizeElement(float minWidth, float minHeight, float maxWidth, float maxHeight, boolean enforceIncoming) {
            this.minWidth = minWidth;
            this.minHeight = minHeight;
            this.maxWidth = maxWidth;
            this.maxHeight = maxHeight;
            this.enforceIncoming = enforceIncoming;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof SizeElement && Arrays.equals(values(), ((SizeElement) o).values());
        }

        @Override
        public int hashCode() {
            return Arrays.hashCode(values());
        }

        private float[] values() {
            return new float[]{minWidth, minHeight, maxWidth, maxHeight, enforceIncoming ? 1f : 0f};
        }
    }

    /** defaultMinSize(minWidth, minHeight). */
    public static Modifier a(Modifier modifier, float minWidth, float minHeight) {
        // Unlike Compose, which builds a separate UnspecifiedConstraintsElement for
        // defaultMinSize, this stub uses a SizeElement that only enforceIncoming false sets apart.
        return modifier.then(new SizeElement(minWidth, minHeight, Float.NaN, Float.NaN, false));
    }

    /** height(height). */
    public static Modifier b(Modifier modifier, float height) {
        return modifier.then(new SizeElement(Float.NaN, height, Float.NaN, height, true));
    }

    /** heightIn(min, max) with defaults (mask bit 1: min, bit 2: max unspecified). */
    public static Modifier d(Modifier modifier, float min, float max, int mask) {
        return modifier.then(new SizeElement(Float.NaN, (mask & 1) != 0 ? Float.NaN : min, Float.NaN, (mask & 2) != 0 ? Float.NaN : max, true));
    }

    /** sizeIn(minWidth, minHeight, maxWidth, maxHeight) with defaults by mask. */
    public static Modifier f(Modifier modifier, float minWidth, float minHeight, float maxWidth, float maxHeight, int mask) {
        return modifier.then(new SizeElement((mask & 1) != 0 ? Float.NaN : minWidth, (mask & 2) != 0 ? Float.NaN : minHeight,
                (mask & 4) != 0 ? Float.NaN : maxWidth, (mask & 8) != 0 ? Float.NaN : maxHeight, true));
    }

    /** size(size). */
    public static Modifier g(Modifier modifier, float size) {
        return modifier.then(new SizeElement(size, size, size, size, true));
    }

    /** size(width, height). */
    public static Modifier h(Modifier modifier, float width, float height) {
        return modifier.then(new SizeElement(width, height, width, height, true));
    }

    /** width(width). */
    public static Modifier k(Modifier modifier, float width) {
        return modifier.then(new SizeElement(width, Float.NaN, width, Float.NaN, true));
    }

    /** widthIn(min, max). */
    public static Modifier l(Modifier modifier, float min, float max) {
        return modifier.then(new SizeElement(min, Float.NaN, max, Float.NaN, true));
    }
}

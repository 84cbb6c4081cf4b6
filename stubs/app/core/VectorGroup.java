// Stand-in for Compose UI's VectorGroup, renamed: a finished group of an ImageVector (transform, clip path,
// children: VectorGroup or VectorPath).
package app.core;

import java.util.List;
import java.util.Objects;

/**
 * Each value is stored twice, under readable and one-letter names; unlike Compose's VectorGroup,
 * it is not Iterable over its children and has no size or get(index).
 */
public final class VectorGroup extends VectorNode {
    public final String name;
    public final float rotation;
    public final float pivotX;
    public final float pivotY;
    public final float scaleX;
    public final float scaleY;
    public final float translationX;
    public final float translationY;
    public final List clipPathData;
    public final List children;
    /** The same values under the names the render-tree copy reads. */
    public final String a;
    public final float b;
    public final float c;
    public final float d;
    public final float e;
    public final float f;
    public final float g;
    public final float h;
    public final List j;
    public final List k;

    public VectorGroup(String name, float rotation, float pivotX, float pivotY, float scaleX, float scaleY,
            float translationX, float translationY, List clipPathData, List children) {
        this.name = name;
        this.rotation = rotation;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.translationX = translationX;
        this.translationY = translationY;
        this.clipPathData = clipPathData;
        this.children = children;
        this.a = name;
        this.b = rotation;
        this.c = pivotX;
        this.d = pivotY;
        this.e = scaleX;
        this.f = scaleY;
        this.g = translationX;
        this.h = translationY;
        this.j = clipPathData;
        this.k = children;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VectorGroup)) {
            return false;
        }
        VectorGroup o = (VectorGroup) other;
        return Objects.equals(name, o.name) && rotation == o.rotation && pivotX == o.pivotX && pivotY == o.pivotY
                && scaleX == o.scaleX && scaleY == o.scaleY && translationX == o.translationX
                && translationY == o.translationY && Objects.equals(clipPathData, o.clipPathData)
                && Objects.equals(children, o.children);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, rotation, pivotX, pivotY, scaleX, scaleY, translationX, translationY, clipPathData, children);
    }
}

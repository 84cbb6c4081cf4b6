/*
 * A group node in a vector drawing tree. It owns an ordered list of child Attachable nodes, a
 * pivot, rotation, scale and translation, and optional clip path data. bind rebuilds the cached
 * matrix and clip path only when their dirty flags are set, then binds the children inside a saved
 * canvas that is restored afterwards. insertChild updates uniformColor and groupColor for each
 * child, tracking whether every fill and stroke beneath the group is one solid color.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
public final class VGroup extends Attachable {
    public boolean matrixDirty;
    public float[] groupMatrix;
    public final ArrayList children;
    public List clipPathData;
    public boolean clipPathDirty;
    public long groupColor;
    public final Invalidator invalidator;
    public Lambda parent;
    public AndroidPath paint;
    public float pivotX;
    public float pivotY;
    public boolean uniformColor;
    public String name = "";
    public float rotation;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float translateX;
    public float translateY;

    public VGroup() {
        ArrayList arrayList = new ArrayList();
        this.children = arrayList;
        this.uniformColor = true;
        int l = Defaults6.DEFAULT;
        this.groupColor = ColorDefaults.UNSPECIFIED;
        this.clipPathData = EmptyList.INSTANCE;
        this.clipPathDirty = true;
        // insertChild hands this invalidator to each child through setTarget.
        this.invalidator = new Invalidator(this, 18);
        this.matrixDirty = true;
    }

    @Override // app.core.Attachable
    public final void bind(DrawContext vo) {
        if (this.matrixDirty) {
            float[] group = this.groupMatrix;
            // The matrix array is created once and reset on later rebuilds rather than
            // reallocated.
            if (group == null) {
                group = MatrixUtils.create();
                this.groupMatrix = group;
            } else {
                MatrixUtils.reset(group);
            }
            float cx = this.translateX + this.pivotX;
            float cy = this.translateY + this.pivotY;
            // Steps run in this order: translate by translation plus pivot, rotate, scale, then
            // translate by minus pivot.
            MatrixUtils.translate(cx, cy, 0.0f, group);
            float f = this.rotation;
            MatrixUtils.rotate(group, f);
            float f2 = this.scaleX;
            float f3 = this.scaleY;
            MatrixUtils.scale(f2, f3, 1.0f, group);
            MatrixUtils.translate(-this.pivotX, -this.pivotY, 0.0f, group);
            this.matrixDirty = false;
        }
        if (this.clipPathDirty) {
            // A path is built only for non-empty clip data and is reused across rebuilds; the flag
            // clears even when the data is empty.
            boolean hasClip = !this.clipPathData.isEmpty();
            if (hasClip) {
                AndroidPath path = this.paint;
                if (path == null) {
                    path = ComposeHelpers.newComposePath();
                    this.paint = path;
                }
                ColorConverter.toPath(this.clipPathData, path);
            }
            this.clipPathDirty = false;
        }
        LineIndex localIndex = vo.getDrawState();
        // The size is read before save and handed back in the finally block, so restore runs even
        // if a child's bind throws.
        long size = localIndex.getSize();
        localIndex.getCanvas().save();
        try {
            ColorAdapter transform = (ColorAdapter) localIndex.transform;
            LineIndex target = (LineIndex) transform.delegate;
            float[] matrix = this.groupMatrix;
            if (matrix != null) {
                target.getCanvas().concat(matrix);
            }
            AndroidPath clipPath = this.paint;
            boolean noClip = this.clipPathData.isEmpty();
            if (!noClip && clipPath != null) {
                target.getCanvas().clipPath(clipPath, 1);
            }
            ArrayList arrayList = this.children;
            // The count is taken once, so children are bound in list order and children appended
            // during the loop are not reached.
            int sizeSnapshot = arrayList.size();
            for (int index = 0; index < sizeSnapshot; index++) {
                Attachable attachable = (Attachable) arrayList.get(index);
                attachable.bind(vo);
            }
        } finally {
            CrossedStrings.restore(localIndex, size);
        }
    }

    @Override // app.core.Attachable
    public final Function1 findOwner() {
        return (Function1) this.parent;
    }

    public final void insertChild(int index, Attachable instance) {
        ArrayList arrayList = this.children;
        // An index inside the list replaces that child rather than shifting the others. Any index
        // at or past the end appends, so index 5 with two children lands at 2.
        if (index < arrayList.size()) {
            arrayList.set(index, instance);
        } else {
            arrayList.add(instance);
        }
        updateColorFrom(instance);
        instance.setTarget(this.invalidator);
        notifyOwner();
    }

    @Override // app.core.Attachable
    public final void setTarget(Invalidator remember) {
        this.parent = remember;
    }

    /**
     * Merges one color into groupColor while the group is still uniform. A value of 16 is ignored
     * and a groupColor of 16 takes the other value. Otherwise any difference in red, green or blue
     * ends uniformity for good; alpha is never compared.
     */
    public final void updateColor(long other) {
        if (!this.uniformColor) {
            return;
        }
        if (other == 16) {
            return;
        }
        long me = this.groupColor;
        if (me == 16) {
            this.groupColor = other;
            return;
        }
        int l = Defaults6.DEFAULT;
        boolean redEqual = ColorDefaults.getRed(me) == ColorDefaults.getRed(other);
        boolean greenEqual = ColorDefaults.getGreen(me) == ColorDefaults.getGreen(other);
        boolean blueEqual = ColorDefaults.getBlue(me) == ColorDefaults.getBlue(other);
        if (!redEqual || !greenEqual || !blueEqual) {
            this.uniformColor = false;
            this.groupColor = ColorDefaults.UNSPECIFIED;
        }
    }

    public final void updateColorFrom(Attachable instance) {
        // Fill and stroke brushes are checked in turn. A null brush leaves the state alone, a
        // ColorValue merges its color, and any other brush ends uniformity.
        if (instance instanceof Fill) {
            Fill fill = (Fill) instance;
            Painter3 brush = fill.fillBrush;
            if (this.uniformColor && brush != null) {
                if (brush instanceof ColorValue) {
                    updateColor(((ColorValue) brush).color);
                } else {
                    this.uniformColor = false;
                    this.groupColor = ColorDefaults.UNSPECIFIED;
                }
            }
            Painter3 brush2 = fill.strokeBrush;
            if (this.uniformColor && brush2 != null) {
                if (brush2 instanceof ColorValue) {
                    updateColor(((ColorValue) brush2).color);
                } else {
                    this.uniformColor = false;
                    this.groupColor = ColorDefaults.UNSPECIFIED;
                }
            }
        } else if (instance instanceof VGroup) {
            // A nested group passes on its groupColor only while both groups are uniform;
            // otherwise this group stops being uniform. Other kinds of child leave the color state
            // unchanged.
            VGroup group = (VGroup) instance;
            boolean uniformNested = group.uniformColor;
            if (uniformNested && this.uniformColor) {
                long color = group.groupColor;
                updateColor(color);
            } else {
                this.uniformColor = false;
                this.groupColor = ColorDefaults.UNSPECIFIED;
            }
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        // Output is "VGroup: " and the name, then each child as a tab, its text and a newline,
        // with no break before the first child.
        StringBuilder builder = new StringBuilder("VGroup: ");
        builder.append(this.name);
        ArrayList arrayList = this.children;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            Attachable instance = (Attachable) arrayList.get(i);
            builder.append("\t");
            builder.append(instance.toString());
            builder.append("\n");
        }
        return builder.toString();
    }
}

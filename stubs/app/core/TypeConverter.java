// Stand-in for AndroidX's ViewTreeSavedStateRegistryOwner lambdas, renamed: walk from a view to its parents and
// read the saved-state registry owner tag of each. Also VectorConverters' value <-> vector lambdas (FontFamilyPairs).
package app.core;

import android.view.View;
import android.view.ViewParent;
import kotlin.jvm.functions.Function1;

public final class TypeConverter implements Function1 {
    /** A view's parent view, or null at the top. */
    public static final Function1 ViewToOwner = view -> {
        ViewParent parent = ((View) view).getParent();
        return parent instanceof View ? parent : null;
    };
    /** The saved-state registry owner set on a view, or null. */
    public static final Function1 ViewToRegistry = view -> {
        Object tag = ((View) view).getTag(com.targamgi.app.R.id.view_tree_saved_state_registry_owner);
        return tag instanceof StateRegistryOwner ? tag : null;
    };

    /** Int -> vector, vector -> Int. */
    public static final TypeConverter PAIR_B_FIRST = new TypeConverter(0);
    public static final TypeConverter PAIR_B_SECOND = new TypeConverter(1);
    /** Size (packed floats) -> vector, vector -> Size. */
    public static final TypeConverter PAIR_E_FIRST = new TypeConverter(2);
    public static final TypeConverter PAIR_E_SECOND = new TypeConverter(3);
    /** Offset (packed floats) -> vector, vector -> Offset. */
    public static final TypeConverter PAIR_F_FIRST = new TypeConverter(2);
    public static final TypeConverter PAIR_F_SECOND = new TypeConverter(3);
    /** vector -> IntOffset (rounded). */
    public static final TypeConverter PAIR_G_SECOND = new TypeConverter(4);
    /** IntSize (packed ints) -> vector, vector -> IntSize (rounded, not below 0). */
    public static final TypeConverter PAIR_H_FIRST = new TypeConverter(5);
    public static final TypeConverter PAIR_H_SECOND = new TypeConverter(6);
    /** Rect -> vector, vector -> Rect. */
    public static final TypeConverter PAIR_I_FIRST = new TypeConverter(7);
    public static final TypeConverter PAIR_I_SECOND = new TypeConverter(8);

    private final int kind;

    private TypeConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 0:
                return new Input.Vector(((Number) arg).floatValue());
            case 1:
                return (int) ((FloatSeries) arg).getValue(0);
            case 2: {
                long packed = IndexedAction.unbox(arg);
                return new Input.Vector(PackedOffset.getX(packed), PackedOffset.getY(packed));
            }
            case 3: {
                FloatSeries v = (FloatSeries) arg;
                return new PackedOffset(PackedOffset.packFloats(v.getValue(0), v.getValue(1)));
            }
            case 4: {
                FloatSeries v = (FloatSeries) arg;
                return new PackedOffset(PackedOffset.packInts(Math.round(v.getValue(0)), Math.round(v.getValue(1))));
            }
            case 5: {
                long packed = IndexedAction.unbox(arg);
                return new Input.Vector(PackedOffset.intX(packed), PackedOffset.intY(packed));
            }
            case 6: {
                FloatSeries v = (FloatSeries) arg;
                return new PackedOffset(PackedOffset.packInts(Math.max(Math.round(v.getValue(0)), 0), Math.max(Math.round(v.getValue(1)), 0)));
            }
            case 7: {
                FloatRect r = (FloatRect) arg;
                return new Input.Vector(r.left, r.top, r.right, r.bottom);
            }
            case 8: {
                FloatSeries v = (FloatSeries) arg;
                return new FloatRect(v.getValue(0), v.getValue(1), v.getValue(2), v.getValue(3));
            }
            default:
                throw new UnsupportedOperationException("TypeConverter " + kind);
        }
    }
}

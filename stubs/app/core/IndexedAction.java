// Stand-in for a merged group of small AndroidX/Compose lambdas (R8 merged them into one class), renamed.
// Members here: EdgeToEdge's default dark-mode detector; VectorConverters' value <-> vector lambdas (FontFamilyPairs).
package app.core;

import android.content.res.Configuration;
import android.content.res.Resources;
import kotlin.jvm.functions.Function1;

public final class IndexedAction implements Function1 {
    /** SystemBarStyle.auto's detectDarkMode. */
    public static final IndexedAction instance = new IndexedAction();
    /** Float -> vector, vector -> Float. */
    public static final IndexedAction PAIR_A_FIRST = new IndexedAction(0);
    public static final IndexedAction PAIR_A_SECOND = new IndexedAction(1);
    public static final IndexedAction floatToVector = PAIR_A_FIRST;
    /** Dp -> vector, vector -> Dp. */
    public static final IndexedAction PAIR_C_FIRST = new IndexedAction(2);
    public static final IndexedAction PAIR_C_SECOND = new IndexedAction(3);
    /** DpOffset (packed floats) -> vector, vector -> DpOffset. */
    public static final IndexedAction PAIR_D_FIRST = new IndexedAction(4);
    public static final IndexedAction PAIR_D_SECOND = new IndexedAction(5);
    /** IntOffset (packed ints) -> vector. */
    public static final IndexedAction PAIR_G_FIRST = new IndexedAction(6);

    /** Selection-handle action given to ActionState's default (no vector conversion). */
    public static final IndexedAction Action20 = new IndexedAction(20);
    /**
     * The text-field scroller's saver restore: a saved [offset, vertical] list back to a
     * ScrollAdjuster (TextFieldScrollerPosition); made by reflection, the scroller being app code.
     */
    public static final IndexedAction Action12 = new IndexedAction(12);

    /** TextInputServiceAndroid's defaults: onEditCommand and onImeActionPerformed before startInput (14, 15) and
     * after stopInput (16, 17); each ignores its argument. */
    public static final IndexedAction Action14 = new IndexedAction(14);
    public static final IndexedAction Action15 = new IndexedAction(15);
    public static final IndexedAction Action16 = new IndexedAction(16);
    public static final IndexedAction Action17 = new IndexedAction(17);

    private final int kind;

    public IndexedAction() {
        this(-1);
    }

    private IndexedAction(int kind) {
        this.kind = kind;
    }

    /** A boxed packed pair (PackedOffset or Long) as its long. */
    static long unbox(Object arg) {
        return arg instanceof PackedOffset ? ((PackedOffset) arg).packedValue : ((Number) arg).longValue();
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 0:
                return new Input.Vector(((Number) arg).floatValue());
            case 1:
                return ((FloatSeries) arg).getValue(0);
            case 2:
                return new Input.Vector(((Dp) arg).value);
            case 3:
                return new Dp(((FloatSeries) arg).getValue(0));
            case 4: {
                long packed = unbox(arg);
                return new Input.Vector(PackedOffset.getX(packed), PackedOffset.getY(packed));
            }
            case 5: {
                FloatSeries v = (FloatSeries) arg;
                return new PackedOffset(PackedOffset.packFloats(v.getValue(0), v.getValue(1)));
            }
            case 6: {
                long packed = unbox(arg);
                return new Input.Vector(PackedOffset.intX(packed), PackedOffset.intY(packed));
            }
            case 12: {
                java.util.List<?> saved = (java.util.List<?>) arg;
                boolean vertical = (Boolean) saved.get(1);
                try {
                    Class<?> orientation = Class.forName("app.core.Orientation");
                    Object value = orientation.getField(vertical ? "Vertical" : "Horizontal").get(null);
                    return Class.forName("app.core.ScrollAdjuster").getConstructor(orientation, float.class)
                            .newInstance(value, ((Number) saved.get(0)).floatValue());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
            case 14:
            case 15:
            case 16:
            case 17:
                return kotlin.Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("IndexedAction " + kind);
        }
    }

    /** Whether the resources' configuration is in night mode. */
    public boolean getIsDarkMode(Resources resources) {
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}

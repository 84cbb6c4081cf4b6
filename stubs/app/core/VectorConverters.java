// Stand-in for Compose animation's VectorConvertersKt, renamed: the Float converter (a marker here).
package app.core;

public final class VectorConverters {
    public static final Object FLOAT = new Object();
    /** The IntSize converter (AnimatedContent's size animation), a marker like FLOAT. */
    public static final Object sizeConverter = new Object();
    /** Float.VectorConverter: Float <-> one-value vector. */
    public static final Input floatConverter = new Input(IndexedAction.PAIR_A_FIRST, IndexedAction.PAIR_A_SECOND);
    /** Dp.VectorConverter: Dp <-> one-value vector. */
    public static final Input dpConverter = new Input(IndexedAction.PAIR_C_FIRST, IndexedAction.PAIR_C_SECOND);

    private VectorConverters() {
    }
}

// Stand-in for Compose animation's VectorConvertersKt, renamed: the Float converter (a marker here).
package app.core;

public final class VectorConverters {
    public static final Object FLOAT = new Object();
    /** The IntSize converter (AnimatedContent's size animation), a marker like FLOAT. */
    public static final Object sizeConverter = new Object();

    private VectorConverters() {
    }
}

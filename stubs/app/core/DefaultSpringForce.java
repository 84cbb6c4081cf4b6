// Stand-in for the Kotlin companion object that Compose animation's spring defaults touch (IntOffset/IntSize
// visibility thresholds), renamed; it holds nothing of its own.
package app.core;

public final class DefaultSpringForce {
    public static final DefaultSpringForce INSTANCE = new DefaultSpringForce();

    private DefaultSpringForce() {
    }
}

// Stand-in for Compose animation's default SizeTransform spec factory, renamed: (initialSize, targetSize) -> spec.
// The stand-in does not animate, so the spec is a named marker.
package app.core;

import kotlin.jvm.functions.Function2;

public final class LambdaGroup {
    private LambdaGroup() {
    }

    public static final Object SPRING = new Object() {
        @Override
        public String toString() {
            return "spring(visibilityThreshold=IntSize.VisibilityThreshold)";
        }
    };

    public static final Function2<Object, Object, Object> defaultSizeSpec = (initial, target) -> SPRING;
}

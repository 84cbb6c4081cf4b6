// Stand-in for Compose foundation's ScrollableKt, renamed: b is Modifier.scrollable(state, orientation, overscroll,
// enabled, reverseDirection, flingBehavior, interactionSource, bringIntoViewSpec). The element keeps them; the host
// does not drag.
package androidx.compose.foundation.gestures;

import java.util.Arrays;

import app.core.Dispatcher;
import app.core.Modifier;
import app.core.ModifierElement;
import app.core.OverscrollEffect;

public abstract class a {
    public static final class ScrollableElement implements ModifierElement {
        public final Object state;
        public final Object orientation;
        public final OverscrollEffect overscrollEffect;
        public final boolean enabled;
        public final boolean reverseDirection;
        public final Object flingBehavior;
        public final Dispatcher interactionSource;

        public ScrollableElement(Object state, Object orientation, OverscrollEffect overscrollEffect, boolean enabled,
                boolean reverseDirection, Object flingBehavior, Dispatcher interactionSource) {
            this.state = state;
            this.orientation = orientation;
            this.overscrollEffect = overscrollEffect;
            this.enabled = enabled;
            this.reverseDirection = reverseDirection;
            this.flingBehavior = flingBehavior;
            this.interactionSource = interactionSource;
        }

        private Object[] values() {
            return new Object[]{state, orientation, overscrollEffect, enabled, reverseDirection, flingBehavior, interactionSource};
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof ScrollableElement && Arrays.equals(values(), ((ScrollableElement) o).values());
        }

        @Override
        public int hashCode() {
            return Arrays.hashCode(values());
        }
    }

    /** ScrollableKt's DefaultScrollMotionDurationScale: the motion-duration scale of a scroll (1, normal speed). */
    public static final Float b = 1f;

    public static Modifier b(Modifier modifier, Object state, Object orientation, OverscrollEffect overscrollEffect, boolean enabled,
            boolean reverseDirection, Object flingBehavior, Dispatcher interactionSource, Object bringIntoViewSpec) {
        // bringIntoViewSpec is dropped here, unlike Compose, which stores it in the element, so
        // elements differing only in it compare equal.
        return modifier.then(new ScrollableElement(state, orientation, overscrollEffect, enabled, reverseDirection, flingBehavior,
                interactionSource));
    }
}

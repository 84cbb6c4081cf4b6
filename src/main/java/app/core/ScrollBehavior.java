/*
 * Scroll strategy interface; reverse and enabled both default to true.
 */
package app.core;

public interface ScrollBehavior {
    Object scrollBy(int i, ScrollScope scrollScope, ContinuationBase continuationBase);

    boolean canScroll();

    float fling(float scrollDelta);

    default boolean isReverse() {
        return true;
    }

    default boolean isEnabled() {
        return true;
    }
}

/*
 * Wraps another ScrollBehavior and forwards scrolling, direction and fling to it. It answers
 * canScroll and isEnabled from two derived Boolean states, both built from one ScrollAdjuster
 * through StateDelegate variants 0 and 1.
 */
package app.core;

public final class DelegatingScrollable implements ScrollBehavior {
    public final ScrollBehavior delegate;
    public final ValueHolder5 forwardState;
    public final ValueHolder5 backwardState;

    public DelegatingScrollable(ScrollBehavior scrollBehavior, ScrollAdjuster scrollAdjuster) {
        this.delegate = scrollBehavior;
        // forwardState (variant 1) answers isEnabled and backwardState (variant 0) answers
        // canScroll. Neither value is taken from the delegate.
        this.forwardState = PsnScreenHelpers.derivedState(new StateDelegate(scrollAdjuster, 1));
        this.backwardState = PsnScreenHelpers.derivedState(new StateDelegate(scrollAdjuster, 0));
    }

    @Override // app.core.ScrollBehavior
    public final boolean canScroll() {
        return ((Boolean) this.backwardState.getValue()).booleanValue();
    }

    @Override // app.core.ScrollBehavior
    public final Object scrollBy(int i, ScrollScope scrollAction, ContinuationBase moveNext) {
        return this.delegate.scrollBy(i, scrollAction, moveNext);
    }

    @Override // app.core.ScrollBehavior
    public final boolean isReverse() {
        return this.delegate.isReverse();
    }

    @Override // app.core.ScrollBehavior
    public final boolean isEnabled() {
        return ((Boolean) this.forwardState.getValue()).booleanValue();
    }

    @Override // app.core.ScrollBehavior
    public final float fling(float f) {
        return this.delegate.fling(f);
    }
}

// Stand-in for Compose foundation's DefaultScrollableState (ScrollableState(consumeScrollDelta)), renamed: every scroll
// delta goes to onDelta, which returns the part it consumed.
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StateScrollBehavior implements ScrollBehavior {
    public final Function1 onDelta;
    private boolean scrolling;
    /** The scroll scope the blocks run in: scrollBy(pixels) hands pixels to onDelta (NaN consumes nothing). */
    public final DeltaConsumer scrollScope = delta -> Float.isNaN(delta) ? 0f : fling(delta);

    public StateScrollBehavior(Function1 onDelta) {
        this.onDelta = onDelta;
    }

    /** dispatchRawDelta: the part of delta that onDelta consumed. */
    @Override
    public float fling(float delta) {
        return ((Number) this.onDelta.invoke(delta)).floatValue();
    }

    /** isScrollInProgress: set while a scroll block runs. */
    @Override
    public boolean canScroll() {
        UiComposer.recordRead(this);
        return this.scrolling;
    }

    private void setScrolling(boolean value) {
        if (this.scrolling != value) {
            this.scrolling = value;
            UiComposer.recordWrite(this);
        }
    }

    /**
     * scroll(priority, block): runs the block (a suspend ScrollScope.() -> Unit) in scrollScope; the scroll is in
     * progress until the block ends, now or when it resumes its continuation. Priorities are not weighed: nothing
     * here runs two scrolls at once.
     */
    @Override
    public Object scrollBy(int priority, ScrollScope block, ContinuationBase continuation) {
        setScrolling(true);
        ContextEmitter done = new ContextEmitter() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void emit(Object result) {
                setScrolling(false);
                continuation.emit(result);
            }
        };
        Object result;
        try {
            result = ((Function2) block).invoke(this.scrollScope, done);
        } catch (RuntimeException | Error e) {
            setScrolling(false);
            throw e;
        }
        if (result != SuspendState2.COROUTINE_SUSPENDED) {
            setScrolling(false);
        }
        return result;
    }
}

// Stand-in for the coroutine library's AbstractCoroutine (as DeferredCoroutine extends it), renamed: a job that is
// also the coroutine's continuation, in the parent context; active tells whether it starts active (a lazy one
// starts when asked).
package app.core;

public class BaseViewState extends DeferredJob {
    public final boolean initiallyActive;

    public BaseViewState(CoroutineContext parentContext, boolean active) {
        super(parentContext);
        this.initiallyActive = active;
    }
}

// Stand-in for the coroutine library's ContextScope, renamed: a scope over a given context.
package app.core;

public class CoroutineScopeImpl implements CoroutineScope, JobScope {
    public final CoroutineContext context;

    public CoroutineScopeImpl(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + context + ")";
    }
}

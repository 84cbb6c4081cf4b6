// Stand-in for the coroutine library's CoroutineScopeKt (R8-merged, renamed): CoroutineScope(context) as e.
package app.core;

public final class CoroutineScopeKt {
    private CoroutineScopeKt() {
    }

    /** CoroutineScope(context): a scope over the context, with a Job added where it has none. */
    public static CoroutineScopeImpl e(CoroutineContext context) {
        return (CoroutineScopeImpl) Scopes.create(context);
    }
}

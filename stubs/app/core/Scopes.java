// Stand-in for the coroutine library's CoroutineScope(context) factory, renamed.
package app.core;

public final class Scopes {
    private Scopes() {
    }

    /** A scope over the context; a Job is added where the context has none. */
    public static CoroutineScope create(CoroutineContext context) {
        if (context.get(Job.KEY) == null) {
            context = context.plus(new Job(null));
        }
        return new CoroutineScopeImpl(context);
    }
}

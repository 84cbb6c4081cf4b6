/*
 * Implements CoroutineScope over a context fixed at construction; getCoroutineContext returns it
 * unchanged and toString embeds it.
 */
package app.core;

public final class Jj implements CoroutineScope {
    public final CoroutineContext a;

    public Jj(CoroutineContext context) {
        this.a = context;
    }

    @Override // app.core.CoroutineScope
    public final CoroutineContext getCoroutineContext() {
        return this.a;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + this.a + ")";
    }
}

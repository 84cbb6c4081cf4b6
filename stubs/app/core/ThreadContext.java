// Stand-in for kotlinx's SafeCollector as its context check sees it, renamed: the collector's coroutine context.
package app.core;

public class ThreadContext {
    public final CoroutineContext elements;

    public ThreadContext(CoroutineContext elements) {
        this.elements = elements;
    }
}

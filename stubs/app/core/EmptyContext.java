// Stand-in for Kotlin's EmptyCoroutineContext, renamed: the coroutine context without elements.
package app.core;

import java.util.Collections;
import java.util.Map;

public final class EmptyContext implements CoroutineContext {
    public static final EmptyContext INSTANCE = new EmptyContext();

    private EmptyContext() {
    }

    @Override
    public Map<Object, Element> elements() {
        return Collections.emptyMap();
    }

    @Override
    public Object get(Object key) {
        return null;
    }

    @Override
    public CoroutineContext plus(CoroutineContext other) {
        // A null other gives this context back, where Kotlin's EmptyCoroutineContext throws on a
        // null argument.
        return other == null ? this : other;
    }

    @Override
    public CoroutineContext minusKey(Object key) {
        return this;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}

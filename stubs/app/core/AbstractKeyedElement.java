// Stand-in for Kotlin's kotlin.coroutines.AbstractCoroutineContextElement, renamed: a context element that is
// found under the key it is built with.
package app.core;

public abstract class AbstractKeyedElement implements CoroutineContext.Element {
    private final Object key;

    protected AbstractKeyedElement(Object key) {
        this.key = key;
    }

    @Override
    public Object getKey() {
        return key;
    }
}

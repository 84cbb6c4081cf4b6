// Stand-in for kotlinx.coroutines' ThreadContext ThreadState, renamed: the thread-context elements of a context
// and the values they replaced, so they can be restored.
package app.core;

public final class ThreadStateSnapshot {
    public final CoroutineContext context;
    public final Object[] values;
    public final Object[] elements;
    private int index;

    public ThreadStateSnapshot(int n, CoroutineContext context) {
        this.context = context;
        this.values = new Object[n];
        this.elements = new Object[n];
    }

    /** Records element and the value it replaced. */
    public void append(Object element, Object value) {
        values[index] = value;
        elements[index++] = element;
    }
}

// Stand-in for the coroutine library's ChannelFlow, renamed: a flow with its own context, buffer capacity and overflow rule.
package app.core;

public abstract class CollectorBase implements Resolver {
    public final CoroutineContext context;
    public final int capacity;
    public final BufferOverflow onBufferOverflow;

    public CollectorBase(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        this.context = context;
        this.capacity = capacity;
        this.onBufferOverflow = onBufferOverflow;
    }

    /** The same flow with another context, capacity and overflow rule. */
    public abstract CollectorBase create(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow);
}

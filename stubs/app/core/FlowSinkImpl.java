// Stand-in for the coroutine library's ProducerCoroutine (ChannelCoroutine), renamed: a producer scope in a context, sending to its channel.
package app.core;

public class FlowSinkImpl implements FlowSink {
    public final CoroutineContext context;
    public final SendChannel channel;

    public FlowSinkImpl(CoroutineContext context, SendChannel channel) {
        this.context = context;
        this.channel = channel;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public SendChannel getChannel() {
        return channel;
    }
}

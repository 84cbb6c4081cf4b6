// Stand-in for the coroutine library's ProducerScope (the scope of a channelFlow/produce block), renamed: a scope with the channel it sends to.
package app.core;

public interface FlowSink extends CoroutineScope {
    /** The channel the block's values go to. */
    SendChannel getChannel();
}

// Stand-in for the coroutine library's ChannelFlowOperator, renamed: a flow over an upstream flow (resolver) collected in
// its own context (flowOn). Without a buffer, each value the upstream emits is handed to the collector in the collector's
// own context while the upstream waits (a rendezvous).
package app.core;

import kotlin.jvm.functions.Function2;

public abstract class UpdateRepository extends CollectorBase {
    public final Resolver resolver;

    public UpdateRepository(Resolver resolver, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        super(context, capacity, onBufferOverflow);
        this.resolver = resolver;
    }

    /** The upstream flow without this operator. */
    public abstract Resolver getContext();

    /** Collects the upstream into the collector in the current context (flowCollect). */
    public abstract Object runSuspend(AbortOwner collector, ContextEmitter completion);

    @Override
    public Object resolve(AbortOwner collector, ContextEmitter completion) {
        CoroutineContext callerContext = completion.getContext();
        DispatcherBase own = DispatcherBase.of(context);
        if (context == null || context.elements().isEmpty() || own == null || own == DispatcherBase.of(callerContext)) {
            return runSuspend(collector, completion);
        }
        DispatcherBase callerDispatcher = DispatcherBase.of(callerContext);
        AbortOwner handBack = callerDispatcher == null ? collector : (value, continuation) ->
                Coroutines.withContext(callerDispatcher, (Function2) (scope, c) -> collector.emit(value, (ContextEmitter) c), continuation);
        return Coroutines.withContext(context, (Function2) (scope, c) -> runSuspend(handBack, (ContextEmitter) c), completion);
    }

    /** Seam for Kotlin code: Kotlin sees this as `suspend fun collect(collector)`. */
    public final Object collect(AbortOwner collector, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return Coroutines.toKotlinResult(resolve(collector, Coroutines.toJava(continuation)));
    }
}

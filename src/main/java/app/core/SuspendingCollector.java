/*
 * An UpdateRepository that forwards collection to its resolver. create builds a sibling collector
 * on the same resolver with new context and buffering settings. runSuspend runs resolver.resolve
 * and keeps only whether that call suspended.
 */
package app.core;

import kotlin.Unit;

public final class SuspendingCollector extends UpdateRepository {
    @Override // app.core.UpdateRepository
    public final CollectorBase create(CoroutineContext context, int bufferSize, BufferOverflow onBufferOverflow) {
        // Both collectors refer to the same resolver object.
        return new SuspendingCollector(this.resolver, context, bufferSize, onBufferOverflow);
    }

    @Override // app.core.UpdateRepository
    public final Resolver getContext() {
        return this.resolver;
    }

    @Override // app.core.UpdateRepository
    public final Object runSuspend(AbortOwner saveScopeContext, ContextEmitter completion) {
        Object objResolve = this.resolver.resolve(saveScopeContext, completion);
        SuspendState2 suspendState2 = SuspendState2.COROUTINE_SUSPENDED;
        // The suspended marker is returned as it is; any other result is discarded and
        // Unit.INSTANCE is returned instead.
        if (objResolve == suspendState2) {
            return objResolve;
        }
        return Unit.INSTANCE;
    }

    public SuspendingCollector(Resolver resolver, CoroutineContext coroutineContext, int i, BufferOverflow overflowMode) {
        super(resolver, coroutineContext, i, overflowMode);
    }
}

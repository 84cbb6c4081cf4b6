/*
 * Coroutine body that starts three concurrent jobs for one host in the scope it was created with.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParallelLaunch extends SuspendLambda implements Function2 {
    public final LaunchHost owner;
    public Object scope;

    public ParallelLaunch(LaunchHost owner, ContextEmitter continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given scope and runs its body right away.
        return ((ParallelLaunch) create((CoroutineScope) obj, (ContextEmitter) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final ContextEmitter create(Object obj, ContextEmitter continuation) {
        ParallelLaunch launch = new ParallelLaunch(this.owner, continuation);
        // The scope is stored here because invokeSuspend reads it from this field.
        launch.scope = obj;
        return launch;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        UiHelpers.throwIfFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // All three launches go to the same scope and none is awaited, so the jobs run
        // concurrently; only the third job is returned.
        Coroutines.launch(coroutineScope, null, null, new HostPrimaryJob(this.owner, null), 3);
        Coroutines.launch(coroutineScope, null, null, new HostSecondaryJob(this.owner, null), 3);
        return Coroutines.launch(coroutineScope, null, null, new HostTertiaryJob(this.owner, null), 3);
    }
}

package app.core;

import app.core.Ek;
import app.core.Kj;
import app.core.O70;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

/**
 * Coroutine body that raises the reset flag and then clears the target value.
 */
public final class ResetSignalJob extends O70 implements Function2 {
    public final ResetOwner signal;

    public ResetSignalJob(ResetOwner flowHolder, Kj continuation) {
        super(2, continuation);
        this.signal = flowHolder;
    }

    @Override
    public final Kj i(Object obj, Kj continuation) {
        // Each call builds a new job that shares the same signal holder.
        return new ResetSignalJob(this.signal, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetSignalJob) i((Ek) obj, (Kj) obj2)).l(Unit.INSTANCE);
    }

    @Override
    public final Object l(Object result) {
        ResultKt.throwOnFailure(result);
        // The flag is set before target is cleared, so code reacting to the cleared value already
        // sees reset as true.
        this.signal.reset = true;
        this.signal.target.setValue(null);
        return Unit.INSTANCE;
    }
}

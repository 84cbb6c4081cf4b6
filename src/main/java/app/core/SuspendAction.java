/*
 * Runs one of two suspend actions on a stored receiver, picked by variant: 0 sets a BooleanBox's
 * value to true, and any other value calls a GestureNode's gesture handler. invoke builds a fresh
 * action with the same receiver and variant and with the continuation passed as the third
 * argument. It then runs that action's invokeSuspend with Unit at once and returns Unit.
 */
package app.core;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.ResultKt;

public final class SuspendAction extends SuspendBlock implements Function3 {
    public final int variant;
    public final Object receiver;

    public SuspendAction(Object obj, ResumeCallback continuation, int i) {
        super(3, continuation);
        this.variant = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                // The first two arguments are cast but not used, so an argument of the wrong type
                // still throws ClassCastException.
                ResumeHolder resumeHolder = (ResumeHolder) obj;
                Throwable th = (Throwable) obj2;
                ResumeCallback continuation = (ResumeCallback) obj3;
                SuspendAction suspendAction = new SuspendAction((BooleanBox) this.receiver, continuation, 0);
                Unit unit = Unit.INSTANCE;
                suspendAction.invokeSuspend(unit);
                return unit;
            default:
                // The first argument must be a CoroutineScope and the second a non-null Number,
                // which is unboxed and then discarded.
                CoroutineScope taskScope = (CoroutineScope) obj;
                ((Number) obj2).floatValue();
                ResumeCallback continuation2 = (ResumeCallback) obj3;
                SuspendAction suspendAction2 = new SuspendAction((GestureNode) this.receiver, continuation2, 1);
                Unit unit2 = Unit.INSTANCE;
                suspendAction2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.receiver;
        switch (this.variant) {
            case 0:
                // Rethrows if obj holds a failure result, so the flag is only set on success.
                ResultKt.throwOnFailure(obj);
                ((BooleanBox) obj2).value = true;
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                ((GestureNode) obj2).gestureHandler.handle();
                return unit;
        }
    }
}

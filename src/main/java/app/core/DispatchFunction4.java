/*
 * Three-argument callback whose branch is fixed by kind. Kind 0 treats first as an
 * undelivered-element handler and second as its element, and passes both, with the context from
 * the third argument, to ArrayBuilders.callUndeliveredElement. Every other kind writes the
 * delegate's value into the ResumeOwner's field through UPDATER, then releases that value on the
 * holder.
 */
package app.core;

import kotlin.jvm.functions.Function3;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction4 implements Function3 {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchFunction4(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object a1, Object a2, Object a3) {
        switch (kind) {
            case 0 -> {
                Throwable cause = (Throwable) a1;
                CoroutineContext context = (CoroutineContext) a3;
                Function1 onUndelivered = (Function1) first;
                Object value = second;
                ArrayBuilders.callUndeliveredElement(onUndelivered, value, context);
                return Unit.INSTANCE;
            }
            default -> {
                Throwable cause = (Throwable) a1;
                Unit unit = (Unit) a2;
                CoroutineContext context = (CoroutineContext) a3;
                AtomicReferenceFieldUpdater updater = ResumeOwner.UPDATER;
                var holder = (ResumeOwner) first;
                var delegate = (ContinuationDelegate) second;
                // The field is set before release runs, so anything release reads from it is
                // already the new value.
                updater.set(holder, delegate.value);
                holder.release(delegate.value);
                return Unit.INSTANCE;
            }
        }
    }
}

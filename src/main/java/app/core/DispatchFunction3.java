/*
 * A one-argument function whose behaviour depends on kind. With kind 0 it tests whether its
 * argument equals target, in a null-safe way, and returns the Boolean. With any other kind, target
 * must be a List of Function1, and each one is called with the argument in list order, returning
 * Unit.
 */
package app.core;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DispatchFunction3 extends Lambda implements Function1 {
    public final int kind;
    public final Object target;

    public DispatchFunction3(Object target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0: {
                return Intrinsics.areEqual(o, target);
            }
            default: {
                List list = (List) target;
                // The size is read once before the loop, so the list must not shrink while the
                // listeners run, or get would go out of range.
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    Function1 function1 = (Function1) list.get(i);
                    function1.invoke(o);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

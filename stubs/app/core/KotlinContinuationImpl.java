// Stand-in for Kotlin's ContinuationImpl as R8 left it for decompiled state machines of Kotlin suspend functions,
// renamed (invokeSuspend is l); hands on to kotlin.coroutines.jvm.internal.ContinuationImpl.
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class KotlinContinuationImpl extends ContinuationImpl {
    public KotlinContinuationImpl(Continuation completion) {
        super(completion);
    }

    /** invokeSuspend under its renamed name: re-enters the suspend function with this frame. */
    public abstract Object l(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return l(result);
    }
}

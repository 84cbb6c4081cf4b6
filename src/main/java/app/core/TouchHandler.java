/*
 * Holds a touch callback, an interceptor and an active flag, plus a pointer filter bound to this
 * handler; getTouchEvent throws the uninitialized-property exception for onTouchEvent until
 * touchEvent is assigned.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TouchHandler implements LazyValue2 {
    public TouchCallback touchEvent;
    public TouchInterceptor interceptor;
    public boolean active;
    public final InteropPointerFilter touchTracker = new InteropPointerFilter(this);

    public final Function1 getTouchEvent() {
        TouchCallback callback = this.touchEvent;
        if (callback != null) {
            return callback;
        }
        Intrinsics.throwUninitializedPropertyAccessException("onTouchEvent");
        throw null;
    }
}

// Stand-in for Compose UI's RequestDisallowInterceptTouchEvent, renamed: what a wrapped view calls when it asks its
// parents not to intercept touches; the interop filter it belongs to listens through onRequest.
package app.core;

import kotlin.jvm.functions.Function1;

public final class TouchInterceptor implements Function1 {
    /** The filter's listener (PointerInteropFilter.disallowIntercept setter); null until attached. */
    public Function1 onRequest;

    @Override
    public Object invoke(Object disallowIntercept) {
        Function1 listener = onRequest;
        if (listener != null) {
            listener.invoke(disallowIntercept);
        }
        return kotlin.Unit.INSTANCE;
    }
}

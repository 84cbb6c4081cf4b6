// Stand-in for kotlinx.coroutines' CancellableContinuation interface, renamed (members under the short names callers use).
package app.core;

import kotlin.jvm.functions.Function3;

public interface CancellableContinuation extends ContextEmitter {
    /** resumeWith(result). */
    void I(Object result);

    /** cancel(cause): true if this call cancelled it. */
    boolean n(Throwable cause);

    /** tryResume(value, onCancellation): a token for completeResume, or null when no longer active. */
    TaskMarker G(Object value, Function3 onCancellation);

    /** completeResume(token): delivers the value that tryResume stored. */
    void k(Object token);

    /** resume(value, onCancellation). */
    void z(Object value, Function3 onCancellation);

    @Override
    default void emit(Object result) {
        I(result);
    }
}

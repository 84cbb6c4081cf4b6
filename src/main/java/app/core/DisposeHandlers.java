/*
 * Disposes a fixed array of handles when an error arrives through the CancelCallback onError hook;
 * disposeAll can also be called directly. Handles are disposed in array order. A handle whose
 * disposable was never set stops the loop with an uninitialized-property exception, so the handles
 * after it stay undisposed.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class DisposeHandlers implements CancelCallback {
    public final DisposableHandle[] handles;

    public DisposeHandlers(DisposableHandle[] disposableHandleArr) {
        this.handles = disposableHandleArr;
    }

    @Override
    public final void onError(Throwable e) {
        disposeAll();
    }

    public final void disposeAll() {
        for (DisposableHandle disposableHandle : this.handles) {
            Disposable disposable = disposableHandle.handle;
            if (disposable != null) {
                disposable.dispose();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("handle");
                throw null;
            }
        }
    }

    @Override
    public final String toString() {
        return "DisposeHandlersOnCancel[" + this.handles + ']';
    }
}

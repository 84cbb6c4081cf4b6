/*
 * Reacts to a cancellation error using one stored handle whose type is fixed by an integer kind
 * chosen at construction, and labels itself to match.
 */
package app.core;

import java.util.concurrent.ScheduledFuture;
import kotlin.jvm.functions.Function1;

public final class CancelAction implements CancelCallback {
    public final int kind;
    public final Object handle;

    public CancelAction(Object obj, int i) {
        this.kind = i;
        this.handle = obj;
    }

    @Override
    public final void onError(Throwable th) {
        // Kind 0 cancels a scheduled future without interrupting it, kind 1 passes the error to a
        // callback, and any other kind disposes the handle. The handle must match the kind, or the
        // cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((ScheduledFuture) this.handle).cancel(false);
                break;
            case 1:
                ((Function1) this.handle).invoke(th);
                break;
            default:
                ((Disposable) this.handle).dispose();
                break;
        }
    }

    @Override
    public final String toString() {
        // Uses the same kind switch as onError, so the label always describes the handle that
        // would be acted on.
        switch (this.kind) {
            case 0:
                return "CancelFutureOnCancel[" + ((ScheduledFuture) this.handle) + "]";
            case 1:
                StringBuilder sb = new StringBuilder("CancelHandler.UserSupplied[");
                sb.append(((Function1) this.handle).getClass().getSimpleName());
                sb.append('@');
                sb.append(DebugFormat.hexAddress(this));
                sb.append(']');
                return sb.toString();
            default:
                return "DisposeOnCancel[" + ((Disposable) this.handle) + "]";
        }
    }
}

/*
 * Adapts a stored target to the platform back callback, and $arity picks how it is called.
 */
package app.core;

import android.window.OnBackInvokedCallback;
import kotlin.jvm.internal.Intrinsics;

public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback {
    public final int $arity;
    public final Object target;

    public BackInvokedCallbackAdapter(Object obj, int i) {
        this.$arity = i;
        this.target = obj;
    }

    public final void onBackInvoked() {
        // Arity 0 resolves a Clock and ignores null, arity 1 requires a non-null Clock and throws
        // on null, and any other arity runs the target as a Runnable.
        switch (this.$arity) {
            case 0:
                Clock clock = (Clock) this.target;
                if (clock != null) {
                    clock.resolve();
                    return;
                }
                return;
            case 1:
                Clock clock2 = (Clock) this.target;
                Intrinsics.checkNotNullParameter(clock2, "$onBackInvoked");
                clock2.resolve();
                return;
            default:
                ((Runnable) this.target).run();
                return;
        }
    }
}

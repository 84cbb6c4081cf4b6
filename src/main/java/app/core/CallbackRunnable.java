/*
 * Adapts a Clock to Runnable. When run, it calls the wrapped callback's call(); the variant picks
 * a switch branch, but every branch makes that same call.
 */
package app.core;

public final class CallbackRunnable implements Runnable {
    public final int variant;
    public final Clock callback;

    public CallbackRunnable(Clock clock, int i) {
        this.variant = i;
        this.callback = clock;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                this.callback.call();
                return;
            default:
                this.callback.call();
                return;
        }
    }
}

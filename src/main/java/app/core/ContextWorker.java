/*
 * Runnable with two modes. Mode 0 hands a new mode 1 worker for the same context to a one-thread
 * executor, so that work leaves the calling thread. Any other mode calls AppHelpers.installProfile
 * right away with a direct executor and the default alignment translator.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ContextWorker implements Runnable {
    public final Context context;
    public final int mode;

    public ContextWorker(Context context, int i) {
        this.mode = i;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // A core size of 0 and a keep-alive of 0 let the single thread exit as soon as the
                // queue is empty.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new ContextWorker(this.context, 1));
                return;
            default:
                Context context = this.context;
                DirectExecutor directExecutor = new DirectExecutor();
                TextLayoutTranslator textLayoutTranslator = AppHelpers.defaultAlignment;
                AppHelpers.installProfile(context, directExecutor, textLayoutTranslator, false);
                return;
        }
    }
}

// Stand-in for androidx.core's HandlerCompat.createAsync, renamed: a Handler whose messages are asynchronous.
package app.core;

import android.os.Handler;
import android.os.Looper;

public final class AsyncHandlers {
    private AsyncHandlers() {
    }

    public static Handler create(Looper looper) {
        return Handler.createAsync(looper);
    }
}

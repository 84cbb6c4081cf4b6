// Stand-in for Firebase's UiExecutor, renamed: runs tasks on the Android main thread.
package app.core;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public final class SharedExecutor implements Executor {
    public static final SharedExecutor INSTANCE = new SharedExecutor();

    private final Handler handler = new Handler(Looper.getMainLooper());

    private SharedExecutor() {
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}

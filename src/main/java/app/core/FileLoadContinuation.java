/*
 * Holds the suspended state of AppUpdater.downloadAndInstall (settings, context, file, store,
 * label). On resumption it stores the result, sets the label's top bit and calls that method
 * again, passing itself.
 */
package app.core;

import android.content.Context;

import java.io.File;

public final class FileLoadContinuation extends ContinuationBase {
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark the call as a resumption
        this.label |= 0x80000000;
        AppUpdater appUpdater = AppUpdater.INSTANCE;
        return AppUpdater.downloadAndInstall(null, null, this);
    }

    public FileLoadContinuation(ContextEmitter completion) {
        super(completion);
    }

    public UpdateInfo settings;
    public Context context;
    public File file;
    public Object result;
    public AppUpdater store;
}

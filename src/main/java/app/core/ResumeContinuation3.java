/*
 * Holds the suspended state of AppUpdater.checkUpdate: saved locals, a mutex and a label. On
 * resumption it records the result and calls checkUpdate again, passing itself.
 */
package app.core;

import kotlinx.coroutines.sync.Mutex;

public final class ResumeContinuation3 extends ContinuationBase {
    public Object L$0;
    public Mutex L$1;
    public int label;
    public Object result;
    public boolean started;
    public final AppUpdater this$0;

    public ResumeContinuation3(AppUpdater appUpdater, ContinuationBase continuationBase) {
        super(continuationBase);
        this.this$0 = appUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label before re-entry; checkUpdate receives this same object and can
        // read label and result from it.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkUpdate(null, false, this);
    }
}

// Stand-in for the runnable that tells a result callback of a failure code (TranslatorWrapper.dispatchCommand); a
// function callback gets the code.
package app.core;

import kotlin.jvm.functions.Function1;

public final class FailureTask implements Runnable {
    public final ResultCallback callback;
    public final int code;

    public FailureTask(ResultCallback callback, int code) {
        this.callback = callback;
        this.code = code;
    }

    @Override
    public void run() {
        if (callback instanceof Function1) {
            ((Function1) callback).invoke(Integer.valueOf(code));
        }
    }
}

// Stand-in for kotlin.concurrent's thread { } class (ThreadsKt$thread$thread$1), renamed: a Thread whose run() runs a
// block.
package app.core;

import kotlin.jvm.functions.Function0;

public class ClockWorkerThread extends Thread {
    private final Function0 block;

    public ClockWorkerThread(Function0 block) {
        this.block = block;
    }

    @Override
    public void run() {
        block.invoke();
    }
}

/*
 * Deferred call that captures an owner, a block, its state, a tag and a callback. On invoke it
 * hands the last four to the owner's runProcess.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ProcessRunnable extends Lambda implements Clock {
    public final ProcessOwner owner;
    public final Clock block;
    public final ProcessState state;
    public final String tag;
    public final ProcessCallback callback;

    public ProcessRunnable(ProcessOwner processOwner, Clock clock, ProcessState processState, String tag, ProcessCallback callback) {
        super(0);
        this.owner = processOwner;
        this.block = clock;
        this.state = processState;
        this.tag = tag;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Nothing runs until invoke. Each invoke repeats runProcess with the same captured
        // arguments and returns Unit.
        Clock block = this.block;
        ProcessState state = this.state;
        this.owner.runProcess(block, state, this.tag, this.callback);
        return Unit.INSTANCE;
    }
}

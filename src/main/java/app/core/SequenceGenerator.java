/*
 * Hands out unique nonzero ids from the registry's shared atomic counter. Every value of kind
 * takes the same path.
 */
package app.core;

import java.util.concurrent.atomic.AtomicLong;
import app.core.TimerTarget;
import app.core.SelectionRegistry;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class SequenceGenerator extends Lambda implements Function0 {
    public final TimerTarget source;
    public final int kind;

    public SequenceGenerator(TimerTarget source, int kind) {
        super(0);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AtomicLong atomicLong = ((SelectionRegistry) this.source).d;
                // getAndIncrement makes each call take a distinct value even across threads. A
                // counter that starts at 0 gives 1 on the first call.
                long id = atomicLong.getAndIncrement();
                // Zero is never handed out as an id
                while (id == 0) {
                    id = atomicLong.getAndIncrement();
                }
                return Long.valueOf(id);
            default:
                AtomicLong atomicLong2 = ((SelectionRegistry) this.source).d;
                long id2 = atomicLong2.getAndIncrement();
                while (id2 == 0) {
                    id2 = atomicLong2.getAndIncrement();
                }
                return Long.valueOf(id2);
        }
    }
}

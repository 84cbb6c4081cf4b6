package app.core;

import java.util.concurrent.atomic.AtomicLong;
import app.core.A10;
import app.core.B10;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class SequenceGenerator extends Lambda implements Function0 {
    public final A10 source;
    public final int kind;

    public SequenceGenerator(A10 source, int kind) {
        super(0);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AtomicLong atomicLong = ((B10) this.source).d;
                long id = atomicLong.getAndIncrement();
                // Zero is never handed out as an id
                while (id == 0) {
                    id = atomicLong.getAndIncrement();
                }
                return Long.valueOf(id);
            default:
                AtomicLong atomicLong2 = ((B10) this.source).d;
                long id2 = atomicLong2.getAndIncrement();
                while (id2 == 0) {
                    id2 = atomicLong2.getAndIncrement();
                }
                return Long.valueOf(id2);
        }
    }
}

package app.core;

import java.util.concurrent.atomic.AtomicLong;
import app.core.A10;
import app.core.B10;
import app.core.QB;
import app.core.lv;

public final class SequenceGenerator extends QB implements lv {
    public final A10 source;
    public final int kind;

    public SequenceGenerator(A10 source, int kind) {
        super(0);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object a() {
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

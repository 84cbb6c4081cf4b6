/*
 * Adapts one stored function to a one-argument function, converting the argument and the result
 * according to mode b.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class Jq extends Lambda implements Function1 {
    public final int b;
    public final Lambda c;

    public Jq(int i, Function1 function) {
        super(1);
        this.b = i;
        this.c = (Lambda) function;
    }

    public Jq(Function2 function) {
        super(1);
        // Mode 4 is set only here, and invoke casts c back to Function2 only in that mode.
        this.b = 4;
        Id0 a = of0.a;
        this.c = (Lambda) function;
    }

    @Override // o.mv
    public final Object invoke(Object arg) {
        switch (this.b) {
            case 0:
                // Takes the upper 32 bits of the packed long, so a = 0x0000000500000003 gives 5;
                // the function's int result goes to Il.h with 0 and is wrapped in oA.
                int i = (int) (((vA) arg).a >> 32);
                Integer valueOf = Integer.valueOf(i);
                long h = Il.h(((Number) ((Function1) this.c).invoke(valueOf)).intValue(), 0);
                return new oA(h);
            case 1:
                int i2 = (int) (((vA) arg).a >> 32);
                Integer valueOf2 = Integer.valueOf(i2);
                long h2 = Il.h(((Number) ((Function1) this.c).invoke(valueOf2)).intValue(), 0);
                return new oA(h2);
            case 2:
                // Uses integer division by one million, so 2,500,000 becomes 2.
                Long valueOf3 = Long.valueOf(((Number) arg).longValue() / 1000000L);
                return ((Function1) this.c).invoke(valueOf3);
            case 3:
                p40 p = (p40) arg;
                l40 l = (l40) ((Function1) this.c).invoke(p);
                Object lock = r40.b;
                // r40.c is replaced while holding the r40.b lock, so concurrent callers each apply
                // their own update.
                synchronized (lock) {
                    r40.c = r40.c.g(l.d());
                }
                return l;
            case 4:
                A7 a7 = (A7) arg;
                Object value = a7.e.getValue();
                Id0 a1 = of0.a;
                Object o2 = q40.H.e(a7.f);
                ((Function2) this.c).invoke(value, o2);
                // The Function2 result is dropped and Unit is returned.
                return Unit.INSTANCE;
            default:
                // Any other mode passes the number on as a Long without changing it.
                Long valueOf5 = Long.valueOf(((Number) arg).longValue());
                return ((Function1) this.c).invoke(valueOf5);
        }
    }
}

package app.core;

public final class Jq extends QB implements mv {
    public final int b;
    public final QB c;

    public Jq(int i, mv function) {
        super(1);
        this.b = i;
        this.c = (QB) function;
    }

    public Jq(pv function) {
        super(1);
        this.b = 4;
        Id0 a = of0.a;
        this.c = (QB) function;
    }

    @Override // o.mv
    public final Object e(Object arg) {
        switch (this.b) {
            case 0:
                int i = (int) (((vA) arg).a >> 32);
                Integer valueOf = Integer.valueOf(i);
                long h = Il.h(((Number) ((mv) this.c).e(valueOf)).intValue(), 0);
                return new oA(h);
            case 1:
                int i2 = (int) (((vA) arg).a >> 32);
                Integer valueOf2 = Integer.valueOf(i2);
                long h2 = Il.h(((Number) ((mv) this.c).e(valueOf2)).intValue(), 0);
                return new oA(h2);
            case 2:
                Long valueOf3 = Long.valueOf(((Number) arg).longValue() / 1000000L);
                return ((mv) this.c).e(valueOf3);
            case 3:
                p40 p = (p40) arg;
                l40 l = (l40) ((mv) this.c).e(p);
                Object lock = r40.b;
                synchronized (lock) {
                    r40.c = r40.c.g(l.d());
                }
                return l;
            case 4:
                A7 a7 = (A7) arg;
                Object value = a7.e.getValue();
                Id0 a1 = of0.a;
                Object o2 = q40.H.e(a7.f);
                ((pv) this.c).d(value, o2);
                return ne0.a;
            default:
                Long valueOf5 = Long.valueOf(((Number) arg).longValue());
                return ((mv) this.c).e(valueOf5);
        }
    }
}

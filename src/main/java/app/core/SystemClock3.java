package app.core;

/**
 * Small shared clock objects; kind selects the body. The default kind reads the wall clock in
 * milliseconds (ArrayBuilders.SYSTEM_CLOCK). reset() remembers when the holder was last reset
 * (the event server resets its pending-update timer when the first primary viewer connects).
 */
public final class SystemClock3 implements Clock {
    public final int kind;
    public volatile long resetAt;

    public SystemClock3(int kind) {
        this.kind = kind;
    }

    public SystemClock3() {
        this(0);
    }

    @Override
    public Object invoke() {
        switch (kind) {
            default:
                return Long.valueOf(System.currentTimeMillis());
        }
    }

    public void reset() {
        resetAt = System.currentTimeMillis();
    }
}

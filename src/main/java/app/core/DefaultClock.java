package app.core;

/** The session's time source (SessionState2.provider). Kind 0: the wall clock in milliseconds. */
public final class DefaultClock implements Clock {
    public final int kind;

    public DefaultClock(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kind == 0 ? Long.valueOf(System.currentTimeMillis()) : Long.valueOf(System.nanoTime() / 1000000L);
    }
}

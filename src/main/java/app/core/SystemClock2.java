package app.core;

/** The wall clock as a shared Function0: invoke() gives System.currentTimeMillis() as a Long. */
public final class SystemClock2 implements Clock {
    public static final SystemClock2 INSTANCE = new SystemClock2();

    private SystemClock2() {
    }

    @Override
    public Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }
}

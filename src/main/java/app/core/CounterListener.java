package app.core;

/**
 * The preference listener that DisposableEffectProvider registers on the settings store: each change of a
 * preference bumps the counter, so the screens that read it compose again with the new settings. Both kinds
 * count the same way; they stand for the two screens that register one.
 */
public final class CounterListener implements Clock {
    public final CounterState counter;
    public final int kind;

    public CounterListener(CounterState counter, int kind) {
        this.counter = counter;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.counter.setIntValue(this.counter.getIntValue() + 1);
        return kotlin.Unit.INSTANCE;
    }
}

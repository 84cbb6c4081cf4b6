/*
 * Resets a set of shared state holders when invoked. It clears the value, sets the busy and ready
 * flags to false, zeroes the reset counter and increments the generation counter, then returns
 * Unit.
 */
package app.core;

import kotlin.Unit;

public final class ResetAction implements Clock {
    public final int kind;
    public final MutableValue valueState;
    public final MutableValue busy;
    public final CounterState resetCounter;
    public final MutableValue ready;
    public final CounterState generation;

    public ResetAction(MutableValue valueState, MutableValue busy, CounterState resetCounter, MutableValue ready, CounterState generation, int kind) {
        this.kind = kind;
        this.valueState = valueState;
        this.busy = busy;
        this.resetCounter = resetCounter;
        this.ready = ready;
        this.generation = generation;
    }

    @Override
    public final Object invoke() {
        // Both branches run the same steps in the same order, so kind does not change the outcome.
        switch (this.kind) {
            case 0: {
                this.valueState.setValue(null);
                Boolean falseValue = false;
                this.busy.setValue(falseValue);
                this.resetCounter.setIntValue(0);
                this.ready.setValue(falseValue);
                CounterState gen = this.generation;
                // The increment reads the current count and writes it back plus one, so a
                // generation of 4 becomes 5.
                gen.setIntValue(gen.getIntValue() + 1);
                return Unit.INSTANCE;
            }
            default: {
                this.valueState.setValue(null);
                Boolean falseValue = false;
                this.busy.setValue(falseValue);
                this.resetCounter.setIntValue(0);
                this.ready.setValue(falseValue);
                CounterState gen = this.generation;
                gen.setIntValue(gen.getIntValue() + 1);
                return Unit.INSTANCE;
            }
        }
    }
}

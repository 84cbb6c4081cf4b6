/*
 * Holds one CounterState that starts at 0.
 */
package app.core;

import app.core.CounterState;
import app.core.MutableValue;

public final class StateHolder2 {

    public final CounterState state;

    public StateHolder2() {
        this.state = new CounterState(0);
    }
}

/*
 * A StateBase that only holds the MutableValue given at construction.
 */
package app.core;

public final class StateHolder3 extends StateBase {
    public final MutableValue state;

    public StateHolder3(MutableValue stateValue) {
        this.state = stateValue;
    }
}

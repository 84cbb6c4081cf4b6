package app.core;

/**
 * Holds one StateValue, fixed at construction, and adds no behaviour.
 */
public final class StateHolder3 extends StateBase {
    public final StateValue state;

    public StateHolder3(StateValue stateValue) {
        this.state = stateValue;
    }
}

package app.core;

public final class StateHolder {
    public StateValue state;
}

/*
 * A mutable box for one MutableValue; state is null until something assigns it.
 */
package app.core;

public final class StateHolder {
    public MutableValue state;
}

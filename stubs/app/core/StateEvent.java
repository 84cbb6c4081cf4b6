// Stand-in for an event a text-input session sends to its listeners, renamed: it carries one value.
package app.core;

public final class StateEvent {
    public final Object value;

    public StateEvent(Object value) {
        this.value = value;
    }
}

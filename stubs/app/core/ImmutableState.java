// Stand-in for Compose's ImmutableBool/State of a fixed value (emoji2 compose glue), renamed.
package app.core;

public final class ImmutableState implements ValueHolder5 {
    public final Object value;

    public ImmutableState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}

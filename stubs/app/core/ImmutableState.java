// Stand-in for Compose's ImmutableBool/State of a fixed value (emoji2 compose glue), renamed.
package app.core;

public final class ImmutableState implements ValueHolder5 {
    /** The state a failed emoji font load leaves behind (Falsey). */
    public static final ImmutableState FALSE = new ImmutableState(Boolean.FALSE);

    public final Object value;

    public ImmutableState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}

package app.core;

/**
 * Joins SemanticsKey and ClickAction2 and adds a getter for the held value.
 */
public interface ValueProvider extends SemanticsKey, ClickAction2 {
    Object get();

    /** The value the reference reads now. */
    default Object getCurrentValue() {
        return get();
    }

    // A property reference called as a function reads the property.
    @Override
    default Object invoke() {
        return get();
    }

}

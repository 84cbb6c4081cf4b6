package app.core;

/** The value JsonParser gives for a JSON null, so a null member can be told from a missing one. */
public enum NullSentinel {
    VALUE;

    @Override
    public String toString() {
        return "null";
    }
}

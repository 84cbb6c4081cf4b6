package app.core;

/** Holds two typed values side by side. */
public final class TypedPair<PairedKey, PairedValue> {

    public final PairedKey first;

    public final PairedValue second;

    /**
     * Neither value is checked, and either one may be null.
     */
    public TypedPair(
        PairedKey first,
        PairedValue second
    ) {

        this.first = first;
        this.second = second;
    }
}

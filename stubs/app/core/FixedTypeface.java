// Stand-in for Compose UI's TypefaceResult.Immutable, renamed: a resolved typeface that will not change (a state
// whose value is fixed).
package app.core;

public final class FixedTypeface implements ValueHolder5 {
    private final Object typeface;

    public FixedTypeface(Object typeface) {
        this.typeface = typeface;
    }

    @Override
    public Object getValue() {
        return typeface;
    }
}

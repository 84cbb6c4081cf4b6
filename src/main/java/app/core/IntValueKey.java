/*
 * Factory that turns its int into IntSkippable values; the only constructor sets value to 0 and
 * the field is final, so every instance holds 0, all instances are equal and each hashes to 0.
 */
package app.core;

public final class IntValueKey implements SkippableFactory {
    public final int value;

    @Override // app.core.SkippableFactory
    public final SkippableValue create(Input iter) {
        // The Input argument is never read; each call returns a new IntSkippable.
        int i = this.value;
        IntSkippable skippable = new IntSkippable();
        skippable.value = i;
        return skippable;
    }

    public IntValueKey() {
        this.value = 0;
    }

    @Override // app.core.SkippableFactory
    public final Skippable skippable() {
        return this.create(FontFamilyPairs.pairA);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof IntValueKey && ((IntValueKey) other).value == this.value;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }
}

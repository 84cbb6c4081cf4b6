/*
 * Holds one mutable int count that is compared and hashed by value.
 */
package app.core;

public final class DeltaCounter {
    /**
     * count feeds hashCode, so it must not change while the object is a key in a hashed
     * collection.
     */
    public int count;

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeltaCounter)) {
            return false;
        }
        return this.count == ((DeltaCounter) other).count;
    }

    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    public final String toString() {
        return StringConcat.appendAndBuild(new StringBuilder("DeltaCounter(count="), this.count, ')');
    }
}

// Stand-in for Kotlin's Pair as the decompiled code reads it (public first/second fields).
package app.core;

public final class ObjectPair {
    public final Object first;
    public final Object second;

    public ObjectPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public kotlin.Pair toPair() {
        return new kotlin.Pair(first, second);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ObjectPair && java.util.Objects.equals(first, ((ObjectPair) o).first)
                && java.util.Objects.equals(second, ((ObjectPair) o).second);
    }

    /**
     * Objects.hash makes this 961 more than Kotlin Pair's hashCode for the same values.
     */
    @Override
    public int hashCode() {
        return java.util.Objects.hash(first, second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}

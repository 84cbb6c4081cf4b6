/*
 * Holds two values and tests whether a given pair equals them, first against first.
 */
package app.core;

public interface PairMatcher {
    Object getFirst();

    Object getSecond();

    default boolean matches(Object obj, Object obj2) {
        // Calls equals on the arguments, so both must be non-null.
        if (!obj.equals(getFirst()) || !obj2.equals(getSecond())) {
            return false;
        }
        return true;
    }
}

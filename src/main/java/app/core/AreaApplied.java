/*
 * A value object whose equality and hash come from key alone, so two decisions for the same key
 * compare equal.
 */
package app.core;

/** Switch to the area stored under key. */
public final class AreaApplied implements AreaDecision {
    public final String key;

    public AreaApplied(String key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AreaApplied && key.equals(((AreaApplied) other).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}

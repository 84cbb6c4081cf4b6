package app.core;

/** Offer the area stored under key to the user. */
public final class AreaSuggested implements AreaDecision {
    public final String key;

    public AreaSuggested(String key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AreaSuggested && key.equals(((AreaSuggested) other).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}

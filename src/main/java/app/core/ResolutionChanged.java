package app.core;

/** The game's area-profile key ("<title>|stream") differs from the active one: value is the new key. */
public final class ResolutionChanged extends Resolution {
    public final String value;

    public ResolutionChanged(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResolutionChanged && java.util.Objects.equals(((ResolutionChanged) other).value, value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(value);
    }
}

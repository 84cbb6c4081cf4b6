package app.core;

/** No game is known: the overrides are cleared. */
public final class ResolutionNone extends Resolution {
    public static final ResolutionNone INSTANCE = new ResolutionNone();

    private ResolutionNone() {
    }
}

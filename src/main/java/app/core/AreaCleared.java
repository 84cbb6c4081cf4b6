package app.core;

/** Drop the current area. */
public final class AreaCleared implements AreaDecision {
    public static final AreaCleared instance = new AreaCleared();

    private AreaCleared() {
    }
}

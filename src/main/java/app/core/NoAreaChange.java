package app.core;

/** Keep the current area. */
public final class NoAreaChange implements AreaDecision {
    public static final NoAreaChange instance = new NoAreaChange();

    private NoAreaChange() {
    }
}

package app.core;

/** Xbox stream action: nothing to do. */
public final class NoAction extends ChangedFlags {
    public static final NoAction INSTANCE = new NoAction();

    private NoAction() {
    }

    @Override
    public String toString() {
        return "None";
    }
}

package app.core;

/** The demo-mode flag as a flow: value is true while the app runs its demo. */
public final class FlowSource {
    public static final MutableState value = new MutableState(Boolean.FALSE);

    private FlowSource() {
    }
}

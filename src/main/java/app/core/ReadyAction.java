package app.core;

/** Xbox stream action: the session is ready to connect; send the connect request. */
public final class ReadyAction extends ChangedFlags {
    public static final ReadyAction INSTANCE = new ReadyAction();

    private ReadyAction() {
    }

    @Override
    public String toString() {
        return "Connect";
    }
}

package app.core;

/** Xbox stream action: the session is provisioned; set up the WebRTC stream. */
public final class ProvisionedAction extends ChangedFlags {
    public static final ProvisionedAction INSTANCE = new ProvisionedAction();

    private ProvisionedAction() {
    }

    @Override
    public String toString() {
        return "StartStream";
    }
}

package app.core;

public final class ComponentHolder extends AbstractKeyedElement {

    public static final TvConnection DEFAULT_CONFIG = new TvConnection(6);

    public ComponentHolder(TvDevice codecPort) {
        super(codecPort);
    }

    /** The Crashlytics NDK component (FirebaseCrashlyticsNdk): its crash-files manager, and whether it installs the
     * native handler while a session is prepared (true unless the app is a Unity build). */
    public NdkFileProvider crashFiles;
    public boolean installHandlerDuringPrepareSession;

    public ComponentHolder(NdkFileProvider crashFiles, boolean installHandlerDuringPrepareSession) {
        super(ComponentHolder.class);
        this.crashFiles = crashFiles;
        this.installHandlerDuringPrepareSession = installHandlerDuringPrepareSession;
    }
}

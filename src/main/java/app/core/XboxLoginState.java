package app.core;

/**
 * State of the Xbox device-code sign-in that the login screens watch: loginFlag turns true once the sign-in
 * finished, code holds the shown login code (null until one is issued), waiting is true while the app polls for
 * the user's approval, error holds the last failure text. client is the auth client the sign-in runs on.
 */
public final class XboxLoginState {
    public static final XboxLoginState INSTANCE = new XboxLoginState();
    public static final SnapshotMutableState loginFlag = new SnapshotMutableState(Boolean.FALSE, KeyStore2.STRUCTURAL_EQUALITY);
    /** The shown LoginCodeInfo: an observable (snapshot-backed) value the login screen reads. */
    public static final ObservableValue code = new ObservableValue.Holder(null);
    public static final SnapshotMutableState waiting = new SnapshotMutableState(Boolean.FALSE, KeyStore2.STRUCTURAL_EQUALITY);
    public static final SnapshotMutableState error = new SnapshotMutableState(null, KeyStore2.STRUCTURAL_EQUALITY);
    /** Where the user enters the code (Microsoft's device-code page). */
    public static volatile String verificationUri = "https://www.microsoft.com/link";
    public static volatile XboxAuthClient client;

    private XboxLoginState() {
    }

    /** Marks the sign-in finished: the screens move on. */
    public static void signedIn() {
        waiting.setValue(Boolean.FALSE);
        code.setValue(null);
        error.setValue(null);
        loginFlag.setValue(Boolean.TRUE);
    }

    /** Records a failed sign-in: polling stops and the text is shown. */
    public static void failed(String message) {
        waiting.setValue(Boolean.FALSE);
        error.setValue(message);
    }
}

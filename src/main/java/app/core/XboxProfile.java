package app.core;

/**
 * The Xbox the app is paired with, as the settings screen shows it: the console's id and the
 * name shown for it.
 */
public final class XboxProfile {
    public final String id;
    public final String displayName;

    public XboxProfile(String id, String displayName) {
        this.id = id;
        this.displayName = displayName;
    }
}

package app.core;

/**
 * Where translations are shown: on the phone, on the TV, on both, in a web page opened on
 * another (large) screen, or in OBS (a browser source for streaming). The stored name is read
 * back with valueOf; a stored TV reads as BOTH.
 */
public enum DisplayTarget {
    PHONE,
    TV,
    BOTH,
    WEB,
    OBS;

    /** True when the TV gets the translations too. */
    public boolean showsOnTv() {
        return this == TV || this == BOTH;
    }

    /** The same as showsOnTv: the TV output is switched on. */
    public boolean isTv() {
        return showsOnTv();
    }

    public boolean isEnabled() {
        return showsOnTv();
    }

    /** True once a target beyond the phone alone was chosen. */
    public boolean isDefined() {
        return this != PHONE;
    }

    /** True when the translations go to a browser on another, larger screen (a web page or OBS). */
    public boolean isLargeScreen() {
        return this == WEB || this == OBS;
    }
}

package app.core;

import java.util.Arrays;
import java.util.List;

/** Where an extra area's text is shown, stored by its key. */
public enum Target {
    TV("tv"),
    PHONE("phone");

    public static final SharedObject companion = new SharedObject();
    public static final List entries = Arrays.asList(values());

    public final String key;

    Target(String key) {
        this.key = key;
    }
}

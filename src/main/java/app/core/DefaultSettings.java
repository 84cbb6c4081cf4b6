/*
 * Builds one shared ColorAdapter at class load, creating its delegate only when
 * SessionHolder.isActive() is true, else leaving it null.
 */
package app.core;

public final class DefaultSettings {
    public static final ColorAdapter defaults;

    static {
        ColorAdapter i = new ColorAdapter(14, false);
        i.delegate = SessionHolder.isActive() ? i.createResult() : null;
        defaults = i;
    }
}

/*
 * Holds one integer constant, zero. Loading the class also runs a static block that constructs two
 * Locale objects.
 */
package app.core;

import java.util.Locale;

public abstract class LocaleConstants {
    public static final int DEFAULT_INT = 0;

    static {
        // Pseudo-locales, created and discarded.
        new Locale("en", "XA");
        new Locale("ar", "XB");
    }
}

/*
 * Returns the layout direction of a given Configuration through one static helper.
 */
package app.core;

import android.content.res.Configuration;

public abstract class ConfigurationUtil {
    public static int layoutDirectionOf(Configuration configuration) {
        return configuration.getLayoutDirection();
    }
}

/*
 * Checks whether the Conscrypt version is at least 2.1.0; isEnabled only reads
 * FeatureFlags.enabled.
 */
package app.core;

import org.conscrypt.Conscrypt;

public abstract class ConscryptSupport {
    public static boolean isConscryptUsable() {
        Conscrypt.Version version = Conscrypt.version();
        // Compares major, then minor, then patch: 2.0.9 fails, while 2.1.0 and 3.0.0 pass.
        if (version.major() != 2) {
            return version.major() > 2;
        }
        if (version.minor() != 1) {
            return version.minor() > 1;
        }
        return version.patch() >= 0;
    }

    public static boolean isEnabled() {
        return FeatureFlags.enabled;
    }
}

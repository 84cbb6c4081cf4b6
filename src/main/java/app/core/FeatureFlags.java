/*
 * Computes once, at class initialization, whether Conscrypt can be used, and exposes the answer as
 * the constant enabled.
 */
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class FeatureFlags {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static final AtomicBoolean warningShown = new AtomicBoolean(false);
    /** Whether Conscrypt is present, loads, and is at least 2.1.0 (OkHttp's ConscryptPlatform.isSupported). */
    public static final boolean enabled = conscryptSupported();

    private static boolean conscryptSupported() {
        try {
            // Passing false for initialize only checks that the class exists, without running its
            // static setup; any Throwable, including a missing class, yields false.
            Class.forName("org.conscrypt.Conscrypt$Version", false, FeatureFlags.class.getClassLoader());
            return org.conscrypt.Conscrypt.isAvailable() && ConscryptSupport.isConscryptUsable();
        } catch (Throwable e) {
            return false;
        }
    }
}

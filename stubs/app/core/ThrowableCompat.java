// Stand-in for Kotlin's PlatformImplementations pieces used by addSuppressed, renamed: the Android API level it
// checks and Throwable.addSuppressed found by reflection; hands on to the JDK.
package app.core;

import java.lang.reflect.Method;

public final class ThrowableCompat {
    /** The Android API level, or null when not running on Android. */
    public static final Integer apiVersion = readApiVersion();
    /** Throwable.addSuppressed, or null where the runtime lacks it. */
    public static final Method addSuppressed = findAddSuppressed();

    private ThrowableCompat() {
    }

    private static Integer readApiVersion() {
        try {
            return android.os.Build.VERSION.SDK_INT;
        } catch (Throwable notAndroid) {
            return null;
        }
    }

    private static Method findAddSuppressed() {
        try {
            return Throwable.class.getMethod("addSuppressed", Throwable.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}

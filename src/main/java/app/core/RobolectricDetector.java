package app.core;

import android.os.Build;

import java.util.Locale;

public abstract class RobolectricDetector {
    public static final int robolectricFlag;

    static {
        // Lowercasing with Locale.ROOT keeps the result independent of the device locale.
        String fingerprint = Build.FINGERPRINT.toLowerCase(Locale.ROOT);
        // The flag is 1 when the fingerprint matches the test runtime, else 0.
        robolectricFlag = fingerprint.equals("robolectric") ? 1 : 0;
    }
}

package app.core;

import android.os.Build;

import java.util.Locale;

public abstract class RobolectricDetector {
    public static final int robolectricFlag;

    static {
        robolectricFlag = 0;
        // Lowercasing with Locale.ROOT keeps the result independent of the device locale.
        String fingerprint = Build.FINGERPRINT.toLowerCase(Locale.ROOT);
        // The comparison result is not used; the flag stays 0.
        fingerprint.equals("robolectric");
    }
}

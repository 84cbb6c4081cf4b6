// Stand-in for Google Play services base's platform-version check, under the library's own obfuscated name in its
// real package: zaa() tells whether the device is Android 13 (API 33) or later, where receivers take export flags.
package com.google.android.gms.internal.base;

import android.os.Build;

public final class zan {
    public static boolean zaa() {
        return Build.VERSION.SDK_INT >= 33;
    }
}

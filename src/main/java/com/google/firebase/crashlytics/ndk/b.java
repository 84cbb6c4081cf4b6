/*
 * Filename filter that accepts names ending in ".apk", in any case.
 */
package com.google.firebase.crashlytics.ndk;

import java.io.File;
import java.io.FilenameFilter;

public final class b implements FilenameFilter {
    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        int sMethod = JniNativeApi.a;
        return str.toLowerCase().endsWith(".apk");
    }
}

// Stand-in for Crashlytics NDK's JniNativeApi (com.google.firebase.crashlytics.ndk.JniNativeApi); no native crash
// handler is loaded here. a is the class-init field the first commit reads.
package com.google.firebase.crashlytics.ndk;

public class JniNativeApi {
    public static int a;
}

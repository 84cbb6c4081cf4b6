// Stand-in for Crashlytics NDK's component registrar (com.google.firebase.crashlytics.ndk.CrashlyticsNdkRegistrar);
// the first commit's factory `a` keeps a reference to it.
package com.google.firebase.crashlytics.ndk;

public class CrashlyticsNdkRegistrar {
}

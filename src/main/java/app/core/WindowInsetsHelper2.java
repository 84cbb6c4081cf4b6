/*
 * Static one-line wrappers over SdkExtensions, WindowInsetsAnimation and ActivityManager that
 * forward their arguments unchanged and return the platform result.
 */
package app.core;

import android.app.ActivityManager;
import android.graphics.Insets;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

import java.util.List;

/**
 * Thin wrappers around platform APIs.
 */
public abstract class WindowInsetsHelper2 {
    /**
     * 返回 Android 11（API 30）的拓展版本号
     */
    public static int getAndroid11ExtensionVersion() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
    }

    /**
     * ADSERVICES 拓展版本号
     */
    public static int getAdServicesExtensionVersion() {
        return SdkExtensions.getExtensionVersion(1000000);
    }

    public static WindowInsetsAnimation.Bounds createBounds(android.graphics.Insets lowerBound, android.graphics.Insets upperBound) {
        // Pairs the lower and upper inset bounds that an insets animation runs between.
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    public static android.view.WindowInsetsAnimation createAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        // typeMask selects which inset types animate, and the duration is in milliseconds.
        return new android.view.WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static List getHistoricalExitReasons(ActivityManager activityManager) {
        // A null package matches all packages of the caller's UID, pid 0 matches any process, and
        // at most 10 exit records are returned.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 10);
    }

    /**
     * 该方法单纯执行时无副作用。
     */
    public static void doNothing() {
    }

}

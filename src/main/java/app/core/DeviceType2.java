package app.core;

/**
 * Where the translation is shown, as chosen on the target screen. The order is fixed by
 * CommonUtilsKt.buildGuide, which picks a setup guide by ordinal: Android TV, LG, Samsung, a web
 * browser, a second phone, and UNKNOWN (a screen not in the list, which has no guide).
 */
public enum DeviceType2 {
    ANDROID_TV,
    LG,
    SAMSUNG,
    BROWSER,
    PHONE,
    UNKNOWN
}

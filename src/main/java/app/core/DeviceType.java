package app.core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The TV brand the app installs its TV app on and talks to. The order is fixed by the callers'
 * ordinal dispatch (ComposeUtils.isBrandPackageAvailable, TvSetupHelper): 0 is LG (the .ipk
 * package over SSH), 1 is Samsung (the Tizen .wgt over sdb), 2 is Android TV (the .apk over ADB).
 * Its name() is what the settings store under "tvApp.brand".
 */
public enum DeviceType {
    LG,
    SAMSUNG,
    ANDROID_TV;

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}

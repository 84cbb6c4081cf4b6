package app.core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Where the subtitles are shown, as the settings screen offers it: on the phone only, or on the
 * TV and the phone. SettingsStore.getDeviceScope derives it from the display target.
 */
public enum DeviceScope {
    PHONE_ONLY(DisplayTarget.PHONE),
    TV_AND_PHONE(DisplayTarget.BOTH);

    /** The display target stored for this choice. */
    public final DisplayTarget displayTarget;

    DeviceScope(DisplayTarget displayTarget) {
        this.displayTarget = displayTarget;
    }

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    /** Kotlin's companion object of the enum. */
    public static final DeviceScopeCompanion Companion = new DeviceScopeCompanion();
}

/*
 * Callback base in which subclasses must handle incoming streams. Settings updates are ignored by
 * default after their null checks, and DEFAULT provides a shared instance.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public abstract class SettingsListener {
    public static final DefaultSettingsListener DEFAULT = new DefaultSettingsListener();

    public abstract void onStream(IncomingStream stream);

    public void onSettings(DiskCache connection, SlotArray settings) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        Intrinsics.checkNotNullParameter(settings, "settings");
    }
}

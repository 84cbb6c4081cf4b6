/*
 * Keeps a newest-first singly linked chain of text entries whose combined text length is held near
 * maxLength. append skips an item equal to the head, swaps in an item whose text matches the
 * head's, and otherwise pushes a new head and then trims the oldest node if the running total is
 * over the cap.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class BoundedLog {
    public final int maxLength;
    public SettingsStore head = null;
    public SettingsStore tail = null;
    /**
     * Grows by each pushed item's text length and shrinks when the oldest node is dropped;
     * replacing the head's item leaves it unchanged.
     */
    public int totalLength = 0;
    public Long lastSeen = null;
    public boolean dirty = false;

    public BoundedLog() {
        this.maxLength = 100000;
    }

    public final void append(Context2 item) {
        this.dirty = false;
        if (item.equals(this.head != null ? (Context2) this.head.backing : null)) {
            return;
        }
        String str = item.text.value;
        SettingsStore settingsStore = this.head;
        if (Intrinsics.areEqual(str, settingsStore != null ? ((Context2) settingsStore.backing).text.value : null)) {
            SettingsStore settingsStore2 = this.head;
            if (settingsStore2 != null) {
                settingsStore2.backing = item;
                return;
            }
            return;
        }
        this.head = new SettingsStore(22, this.head, item);
        this.tail = null;
        this.totalLength += item.text.value.length();
        // Only one node is dropped per call, so the total can stay over the cap: at 99,990, a
        // 20-character push makes 100,010, and dropping a 5-character oldest node leaves 100,005.
        if (this.totalLength > this.maxLength) {
            SettingsStore settingsStore3 = this.head;
            // A chain of a single node is never trimmed, even when that node alone exceeds the
            // cap.
            if ((settingsStore3 != null ? (SettingsStore) settingsStore3.prefs : null) != null) {
                // Walk to the next-to-last entry and drop the oldest one
                while (true) {
                    SettingsStore next = settingsStore3 != null ? (SettingsStore) settingsStore3.prefs : null;
                    SettingsStore afterNext = next != null ? (SettingsStore) next.prefs : null;
                    if (afterNext == null) {
                        break;
                    }
                    settingsStore3 = (SettingsStore) settingsStore3.prefs;
                }
                if (settingsStore3 == null) {
                    return;
                }
                this.totalLength -= ((Context2) ((SettingsStore) settingsStore3.prefs).backing).text.value.length();
                settingsStore3.prefs = null;
            }
        }
    }
}

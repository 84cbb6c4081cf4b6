package app.core;

import java.util.List;

/**
 * A group of packs switched on or off together in the packs list: items are the pack names that go into or out of
 * the disabled set (TaskRunnable kind 3, "disabledPacks").
 */
public final class PackSelection {
    public final List items;

    public PackSelection(List items) {
        this.items = items;
    }
}

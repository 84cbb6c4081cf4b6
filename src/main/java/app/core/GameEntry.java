package app.core;

import java.util.Collection;
import java.util.Collections;

/**
 * A game on the packs screen: its name (a key PackListHandler.displayName turns into the shown title), the packs
 * it needs, the languages/styles it supports and its description (localized by ComposeHelpers.localizedText).
 */
public final class GameEntry {
    public final String name;
    public final Collection requiredPackIds;
    public final Collection supports;
    public final String description;

    public GameEntry(String name, Collection requiredPackIds, Collection supports, String description) {
        this.name = name;
        this.requiredPackIds = requiredPackIds == null ? Collections.emptyList() : requiredPackIds;
        this.supports = supports == null ? Collections.emptyList() : supports;
        this.description = description;
    }

    @Override
    public String toString() {
        return "GameEntry(name=" + name + ", packs=" + requiredPackIds + ")";
    }
}

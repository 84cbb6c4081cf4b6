package app.core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** The game console the user plays on; its name() is stored under "platform". */
public enum Platform {
    PLAYSTATION,
    XBOX;

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}

package app.core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The translation style. The setting "translationStyle" matches a constant by its id or its
 * name, ignoring case; CLEAN makes the app use its own corrections before the glossary.
 */
public enum Mode {
    DEFAULT("default"),
    CLEAN("clean");

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    /** Kotlin's companion object of the enum; fromId finds a style by its id or name. */
    public static final ModeCompanion Companion = new ModeCompanion();

    public final String id;

    Mode(String id) {
        this.id = id;
    }
}

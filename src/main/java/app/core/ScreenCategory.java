package app.core;

/** Kinds of screen text, each with its own setting (screenTextPhone, ...Mission, ...Help, ...Menus, ...Other). */
public enum ScreenCategory {
    PHONE,
    MISSION,
    HELP,
    MENUS,
    OTHER
}

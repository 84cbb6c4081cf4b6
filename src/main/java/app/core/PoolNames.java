package app.core;

/** Names of the translation-pack pools: the key a pool is stored under and the name it is shown with (as for game titles). */
public final class PoolNames {
    private PoolNames() {
    }

    /** The stored key of a pool key or name; null stays null. */
    public static String normalizeKey(String key) {
        return GameNames.keyFor(key);
    }

    /** The shown name of a pool, or null when the name normalizes to nothing. */
    public static String displayName(String name) {
        return GameNames.normalize(name);
    }
}

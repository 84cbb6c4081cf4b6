// Stand-in for a renamed grab-bag of Compose runtime and Kotlin string helpers: the node's compound-key-hash
// update and string concatenation.
package app.core;

public final class Helpers {
    private Helpers() {
    }

    /** Sets the node's compound key hash (Updater.set of SetCompositeKeyHash for a new or changed hash). */
    public static void updateCompoundKey(int value, UiComposer composer, int applied, Object setter) {
        ComposeRestart.updateCompositeKeyHash(value, composer, applied, setter);
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}

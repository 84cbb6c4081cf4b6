package app.core;

// Stand-in for the Compose runtime's node updater step that stores a value and applies it to the
// current node (Updater.set for the compound key hash), renamed.
public final class ComposeRestart {
    private ComposeRestart() {
    }

    /** reconcile under the name the Kotlin helpers use. */
    public static void update(int value, UiComposer composer, int applied, Object block) {
        reconcile(value, composer, applied, block);
    }

    /** Stores value in the composer's slot and runs block(node, applied) on the current node. */
    public static void reconcile(int value, UiComposer composer, int applied, Object block) {
        composer.updateRememberedValue(value);
        composer.apply(applied, block);
    }

    public static void reconcileKey(int value, UiComposer composer, int applied, Object block) {
        reconcile(value, composer, applied, block);
    }

    public static void updateCompositeKeyHash(int value, UiComposer composer, int applied, Object block) {
        reconcile(value, composer, applied, block);
    }

    public static void updateHash(int value, UiComposer composer, int applied, Object block) {
        reconcile(value, composer, applied, block);
    }

    public static void updateKeyHash(int value, UiComposer composer, int applied, Object block) {
        reconcile(value, composer, applied, block);
    }

    public static void updateNodeHash(int value, UiComposer composer, int applied, Object block) {
        reconcile(value, composer, applied, block);
    }

    /** stringResource(id) inside a replace group of the given key (see StringResources.groupString). */
    public static String groupString(UiComposer composer, int key, int id, UiComposer composer2, boolean unused) {
        return StringResources.groupString(composer, key, id, composer2, unused);
    }
    /** Outlined string template: prefix followed by the byte value. */
    public static String concatWithByte(byte value, String prefix) {
        return prefix + value;
    }

    /** Outlined string template of three parts: a + b + c. */
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /** Lower-cases text in locale (the outlined Kotlin lowercase(Locale) with its names). */
    public static String lowerCase(java.util.Locale locale, String localeName, String text, java.util.Locale locale2, String message) {
        return text.toLowerCase(locale);
    }

    /** Outlined string template: first + separator + second. */
    public static String join(String first, String separator, String second) {
        return first + separator + second;
    }

    /** An R8-unboxed enum's values(): its constants as ints (ordinal + 1), count of them. */
    public static int[] ordinals(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}

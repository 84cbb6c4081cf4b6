// Stand-in for the outlined hashCode steps of Kotlin data classes: (hash + field.hashCode()) * multiplier.
package app.core;

/**
 * Static hash-combining steps, each (hash + value's hash) * multiplier, plus small composer,
 * preferences and view-visibility helpers that hand on to the Android and composer calls.
 */
public final class HashUtils {
    private HashUtils() {
    }

    /**
     * A null value adds 0, so with hash 1 and multiplier 31 a null field gives (1 + 0) * 31 = 31.
     */
    public static int combine(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combine(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int combine(int hash, int multiplier, int value) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int combine(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int combine(int hash, int multiplier, float value) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int combine(int hash, int multiplier, double value) {
        return (hash + Double.hashCode(value)) * multiplier;
    }

    public static int combineHash(int hash, int multiplier, Object value) {
        return combine(hash, multiplier, value);
    }

    public static int hashCombine(int hash, int multiplier, Object value) {
        return combine(hash, multiplier, value);
    }

    public static int mixString(int hash, int multiplier, Object value) {
        return combine(hash, multiplier, value);
    }

    public static int mixHash(int hash, int multiplier, Object value) {
        return combine(hash, multiplier, value);
    }

    public static int hashString(int hash, int multiplier, Object value) {
        return combine(hash, multiplier, value);
    }

    public static int addString(int hash, int multiplier, Object value) {
        return combine(hash, multiplier, value);
    }

    public static int addHash(int hash, int multiplier, Object value) {
        return combine(hash, multiplier, value);
    }

    public static int combineBoolean(int hash, int multiplier, boolean value) {
        return combine(hash, multiplier, value);
    }

    public static int combineHashBoolean(int hash, int multiplier, boolean value) {
        return combine(hash, multiplier, value);
    }

    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return combine(hash, multiplier, value);
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return combine(hash, multiplier, value);
    }

    public static int addBoolean(int hash, int multiplier, boolean value) {
        return combine(hash, multiplier, value);
    }

    public static int combineLong(int hash, int multiplier, long value) {
        return combine(hash, multiplier, value);
    }

    public static int mixLong(int hash, int multiplier, long value) {
        return combine(hash, multiplier, value);
    }

    public static int hashLong(int hash, int multiplier, long value) {
        return combine(hash, multiplier, value);
    }

    public static int hashWithLong(int hash, int multiplier, long value) {
        return combine(hash, multiplier, value);
    }

    // ---- an outlined composer step that R8 put here: end the open replace group, start the next one, and give
    // its first remembered slot (or the empty sentinel) ----

    public static Object rememberKeyed(UiComposer composer, boolean isNode, int key) {
        composer.end(isNode);
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    public static Object nextGroupValue(UiComposer composer, boolean isNode, int key) {
        return rememberKeyed(composer, isNode, key);
    }

    public static Object nextRememberedValue(UiComposer composer, boolean isNode, int key) {
        return rememberKeyed(composer, isNode, key);
    }

    /** androidx.core's SharedPreferences.edit { putBoolean(key, value) } (apply), as the callers name it here. */
    public static void putBoolean(android.content.SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
    /** Operation.State.applyState: REMOVED (-1) takes view out of its parent; anything else is a View visibility. */
    public static void applyVisibility(android.view.View view, int state) {
        if (state == OverlayItem.REMOVED) {
            android.view.ViewParent parent = view.getParent();
            if (parent instanceof android.view.ViewGroup) {
                ((android.view.ViewGroup) parent).removeView(view);
            }
        } else {
            view.setVisibility(state);
        }
    }

    /**
     * Fragment's SpecialEffectsController.Operation.State.applyState(view), the state given by ordinal:
     * 0 REMOVED (taken out of its parent), 1 VISIBLE, 2 GONE, 3 INVISIBLE.
     */
    public static void applyToView(android.view.View view, long state) {
        // Any ordinal other than 0, 1 or 2, including out-of-range ones such as 4 or -1, falls to
        // INVISIBLE here, whereas the Fragment enum has only these four states.
        switch ((int) state) {
            case 0:
                android.view.ViewParent parent = view.getParent();
                if (parent instanceof android.view.ViewGroup) {
                    ((android.view.ViewGroup) parent).removeView(view);
                }
                break;
            case 1:
                view.setVisibility(android.view.View.VISIBLE);
                break;
            case 2:
                view.setVisibility(android.view.View.GONE);
                break;
            default:
                view.setVisibility(android.view.View.INVISIBLE);
                break;
        }
    }
}

// Stand-in for the list placeholder composable (renamed): an empty slot that keeps a list row's place, with the
// shared placeholder row (defaultItem) a list of settings rows ends with.
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class Placeholders {
    /** A list item (composer, changed) that draws the placeholder. */
    public static final Function2 defaultItem = (composer, changed) -> {
        content(null, null, null, null, (UiComposer) composer, 0, 15);
        return Unit.INSTANCE;
    };

    private Placeholders() {
    }

    /** The placeholder: an empty spacer in the given modifier (or none); the other slots are unused by the stand-in. */
    public static void content(Modifier modifier, Object slot1, Object slot2, Object slot3, UiComposer composer, int changed, int defaults) {
        LayoutPrimitives.spacer(modifier != null ? modifier : ModifierCompanion.INSTANCE, composer, 0);
    }
}

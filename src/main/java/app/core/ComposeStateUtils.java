/*
 * Supplies Layout2 values to composable code: the Start and START pair maps to the shared DEFAULT,
 * while any other pair is cached in the composer's remembered slot and rebuilt only when an
 * argument changes.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public abstract class ComposeStateUtils {
    public static final Layout2 DEFAULT =
            new Layout2(Arrangement2.Start, Alignment.START);

    public static final Layout2 remember(
            Step step, VerticalAlignment verticalAlignment, UiComposer composer, int i) {

        // Common values reuse a shared instance instead of remembering a new one
        Layout2 memoryHelper;
        if (Intrinsics.areEqual(step, Arrangement2.Start) && Intrinsics.areEqual(verticalAlignment, Alignment.START)) {
            // The two branches open groups with different keys, so switching between them keeps
            // each branch's slot layout apart.
            composer.startGroup(-849081669);
            composer.endGroup(false);
            memoryHelper = DEFAULT;
        } else {
            UiComposer composer2 = composer;
            composer2.startGroup(-849030798);
            // The bits under 14 describe step and the bits under 112 describe verticalAlignment.
            // With i = 4, (4 ^ 6) = 2 skips composer.changed, but (i & 6) == 4 marks step as
            // changed; with i = 0 the composer is asked.
            int changed = ((((i & 14) ^ 6) > 4 && composer2.changed(step))
                    || (i & 6) == 4 ? 1 : 0)
                    | (((((i & 112) ^ 48) <= 32 || !composer2.changed(verticalAlignment))
                                    && (i & 48) != 32)
                            ? 0
                            : 1);
            Object takeMemoryHelper = composer2.rememberedValue();
            // A slot that still holds DispatcherHolder.pool also forces a new Layout2.
            if (changed != 0 || takeMemoryHelper == DispatcherHolder.pool) {
                takeMemoryHelper = new Layout2(step, verticalAlignment);
                composer2.updateRememberedValue(takeMemoryHelper);
            }
            memoryHelper = (Layout2) takeMemoryHelper;
            composer2.endGroup(false);
        }
        return memoryHelper;
    }

    /** rememberRowMeasurePolicy(horizontalArrangement, verticalAlignment). */
    public static LayoutFactory rowPolicy(Object horizontalArrangement, Object verticalAlignment, UiComposer composer, int changed) {
        return RowPolicies.rowPolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}

// Stand-in for a small renamed Compose composable that takes only a modifier (defaulting to Modifier): it lays
// out one empty node with that modifier (as Spacer does); hands on to LayoutPrimitives.spacer.
package app.core;

public final class ComposableBlock {
    private ComposableBlock() {
    }

    /** The composable's body: changed flags, default mask (bit 0: modifier not given), composer, modifier. */
    public static void render(int changed, int defaultFlags, UiComposer composer, Modifier modifier) {
        composer.startRestartGroup(0x436f6d70);
        Modifier actual = (defaultFlags & 1) != 0 || modifier == null ? ModifierCompanion.INSTANCE : modifier;
        LayoutPrimitives.spacer(actual, composer, 0);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (kotlin.jvm.functions.Function2) (c, f) -> {
                render(ChangedFlags.updateChangedFlags(changed | 1), defaultFlags, (UiComposer) c, modifier);
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}

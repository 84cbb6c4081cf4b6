// Stand-in for Material3's SliderDefaults (its Thumb), renamed. The stand-in draws nothing, so the thumb is one empty
// layout node.
package app.core;

public final class SliderParts {
    public static final SliderParts INSTANCE = new SliderParts();

    private SliderParts() {
    }

    /** Thumb(interactionSource, modifier, colors, enabled, thumbSize): a null modifier is the plain Modifier. */
    public void thumb(Dispatcher interactionSource, Modifier modifier, ToggleColors colors, boolean enabled, long thumbSize,
            UiComposer composer, int changed) {
        BoxLayouts.box(modifier != null ? modifier : ModifierCompanion.INSTANCE, composer, 0);
    }
}

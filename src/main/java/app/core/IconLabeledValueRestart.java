/*
 * Keeps every argument of one IconLabeledValue call so the composer can run that call again later
 * with the same values; invoke rebuilds the flags and hands everything back unchanged.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Reruns ComposeHelpers.IconLabeledValue. */
public final class IconLabeledValueRestart implements Function2<Object, Object, Object> {
    private final StyleKey icon;
    private final String label;
    private final String value;
    private final Modifier modifier;
    private final TileState style;
    private final boolean dimmed;
    private final Function2 trailing;
    private final String supportingText;
    private final boolean highlighted;
    private final Function0 onClick;
    /**
     * The caller's changed bits as they were at the first call, before any rework.
     */
    private final int changed;
    /**
     * Passed back to IconLabeledValue exactly as received, never recomputed here.
     */
    private final int defaults;

    public IconLabeledValueRestart(StyleKey icon, String label, String value, Modifier modifier, TileState style, boolean dimmed, Function2 trailing,
            String supportingText, boolean highlighted, Function0 onClick, int changed, int defaults) {
        this.icon = icon;
        this.label = label;
        this.value = value;
        this.modifier = modifier;
        this.style = style;
        this.dimmed = dimmed;
        this.trailing = trailing;
        this.supportingText = supportingText;
        this.highlighted = highlighted;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        UiComposer c = (UiComposer) composer;
        // ORing in 1 sets the lowest bit of the saved flags whatever it held, and
        // updateChangedFlags' result is what IconLabeledValue receives.
        int flags = ChangedFlags.updateChangedFlags(changed | 1);
        ComposeHelpers.IconLabeledValue(icon, label, value, modifier, style, dimmed, trailing, supportingText, highlighted, onClick, c, flags,
                defaults);
        return Unit.INSTANCE;
    }
}

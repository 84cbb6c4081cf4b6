/*
 * Holds the arguments of one panel call so that call can be run again later with a new composer.
 * invoke takes the composer and an int, ignores that int, derives change flags from the captured
 * $$changed value, and passes all nine captured arguments unchanged to ColorConverter.panel.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContentLambda4 extends Lambda implements Function2 {
    public final int kind;
    public final PanelState $state;
    public final PanelConfig $config;
    public final Modifier $modifier;
    public final PanelStyle $appearance;
    public final Function1 $checked;
    public final Function1 $progress;
    public final Function1 $onCheckedChange;
    public final Function1 $style;
    public final Function1 $modifierState;
    /**
     * The caller's change bits, captured at creation; each invoke recomputes flags from this value
     * rather than from the int it receives.
     */
    public final int $$changed;

    public ContentLambda4(PanelState state, PanelConfig config, Modifier modifier, PanelStyle appearance, Function1 checked, Function1 progress, Function1 onCheckedChange, Function1 style, Function1 modifierState, int changed, int kind) {
        // Arity 2 matches Function2: the composer and the changed int.
        super(2);
        this.kind = kind;
        this.$state = state;
        this.$config = config;
        this.$modifier = modifier;
        this.$appearance = appearance;
        this.$checked = checked;
        this.$progress = progress;
        this.$onCheckedChange = onCheckedChange;
        this.$style = style;
        this.$modifierState = modifierState;
        this.$$changed = changed;
   }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every kind value, including values other than 0 and 1, runs the same call, so kind does
        // not change what invoke does.
        switch (kind) {
            case 0: {
                UiComposer composer = (UiComposer) composerArg;
                ((Number) changedArg).intValue();
                // Bit 1 is ORed into the captured flags before Bits.updateChangedFlags; for
                // example, a captured 0 becomes 1 before the call.
                int flags = Bits.updateChangedFlags(this.$$changed | 1);
                Function1 progress = this.$progress;
                Function1 onCheckedChange = this.$onCheckedChange;
                // Argument order must match ColorConverter.panel's parameter list, with composer
                // and flags last.
                ColorConverter.panel(this.$state, this.$config, this.$modifier, this.$appearance, this.$checked, progress, onCheckedChange, this.$style, this.$modifierState, composer, flags);
                // Returns Unit.INSTANCE, as a Kotlin lambda returning Unit must.
                return Unit.INSTANCE;
            }
            case 1: {
                UiComposer composer = (UiComposer) composerArg;
                ((Number) changedArg).intValue();
                int flags = Bits.updateChangedFlags(this.$$changed | 1);
                Function1 progress = this.$progress;
                Function1 onCheckedChange = this.$onCheckedChange;
                ColorConverter.panel(this.$state, this.$config, this.$modifier, this.$appearance, this.$checked, progress, onCheckedChange, this.$style, this.$modifierState, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                UiComposer composer = (UiComposer) composerArg;
                ((Number) changedArg).intValue();
                int flags = Bits.updateChangedFlags(this.$$changed | 1);
                Function1 progress = this.$progress;
                Function1 onCheckedChange = this.$onCheckedChange;
                ColorConverter.panel(this.$state, this.$config, this.$modifier, this.$appearance, this.$checked, progress, onCheckedChange, this.$style, this.$modifierState, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}

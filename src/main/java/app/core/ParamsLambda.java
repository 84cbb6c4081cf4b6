/*
 * Stores every argument of one SpacingValues.ButtonLayout call so that the call can be run again
 * later. Invoking it with a composer and a changed int repeats the call with the stored slots and
 * values, the given composer, and flags rebuilt from the stored ones, then returns Unit.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class ParamsLambda extends Lambda implements Function2 {
    public final Function2 content;
    public final ComposableReference leadingSlot;
    public final ComposableReference trailingSlot;
    public final ComposableReference prefix;
    public final ComposableReference suffixSlot;
    public final ComposableReference label;
    public final ComposableReference helper;
    public final boolean enabled;
    public final float elevation;
    public final Function1 shape;
    public final ComposableReference iconSlot;
    public final ComposableReference prefixSlot;
    public final ButtonPadding alignment;
    /**
     * Both flag fields hold the call's original changed and default bit sets; invoke normalises
     * copies before each repeat, so the stored values are never modified.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ParamsLambda(Function2 function2, ComposableReference composableReference, ComposableReference composableReference2, ComposableReference composableReference3, ComposableReference composableReference4, ComposableReference composableReference5, ComposableReference composableReference6, boolean z, float f, Function1 invokable, ComposableReference composableReference7, ComposableReference composableReference8, ButtonPadding clickHandler, int i, int i2) {
        super(2);
        this.content = function2;
        this.leadingSlot = composableReference;
        this.trailingSlot = composableReference2;
        this.prefix = composableReference3;
        this.suffixSlot = composableReference4;
        this.label = composableReference5;
        this.helper = composableReference6;
        this.enabled = z;
        this.elevation = f;
        this.shape = invokable;
        this.iconSlot = composableReference7;
        this.prefixSlot = composableReference8;
        this.alignment = clickHandler;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Bit 0 is set on the changed flags before Bits.updateChangedFlags normalises them; the
        // default flags are normalised without it.
        int updatedChangedFlags = Bits.updateChangedFlags(this.changedFlags | 1);
        int updatedDefaultFlags = Bits.updateChangedFlags(this.defaultFlags);
        SpacingValues.ButtonLayout(this.content, this.leadingSlot, this.trailingSlot, this.prefix, this.suffixSlot, this.label, this.helper, this.enabled, this.elevation, this.shape, this.iconSlot, this.prefixSlot, this.alignment, (UiComposer) obj, updatedChangedFlags, updatedDefaultFlags);
        return Unit.INSTANCE;
    }
}

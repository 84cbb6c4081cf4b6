/*
 * Captures every argument of one PairingUtils.ItemPicker call so that the call can be run again
 * later as a two-argument function with a new composer. The constructor stores the values
 * unchanged. invoke passes them back in the same order and recomputes only the two flag words
 * before each call.
 */
package app.core;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLayoutInvoker implements Function2 {
    public final WeightModifiers owner;
    public final DeviceType modifierSet;
    public final boolean enabled;
    public final String label;
    public final List items;
    public final LanguageInfo style;
    public final String tag;
    public final Function1 content;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final Function0 tertiaryAction;
    public final Function1 onDismiss;
    /**
     * On every invoke this value gets bit 0 set and then goes through
     * ChangedFlags.updateChangedFlags; the stored field itself never changes.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ComposeLayoutInvoker(WeightModifiers weightModifiers, DeviceType deviceType, boolean z, String str, List list, LanguageInfo languageInfo, String str2, Function1 function1, Function0 action, Function0 action2, Function0 action3, Function1 function12, int i, int i2) {
        this.owner = weightModifiers;
        this.modifierSet = deviceType;
        this.enabled = z;
        this.label = str;
        this.items = list;
        this.style = languageInfo;
        this.tag = str2;
        this.content = function1;
        this.primaryAction = action;
        this.secondaryAction = action2;
        this.tertiaryAction = action3;
        this.onDismiss = function12;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a UiComposer and the second a non-null Integer, or the casts
        // throw; the integer is unboxed but its value is not used.
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).intValue();
        int iUpdateChangedFlags = ChangedFlags.updateChangedFlags(this.changedFlags | 1);
        int iUpdateDefaultFlags = ChangedFlags.updateChangedFlags(this.defaultFlags);
        PairingUtils.ItemPicker(this.owner, this.modifierSet, this.enabled, this.label, this.items, this.style, this.tag, this.content, this.primaryAction, this.secondaryAction, this.tertiaryAction, this.onDismiss, composer, iUpdateChangedFlags, iUpdateDefaultFlags);
        // Unit.INSTANCE is returned once ItemPicker returns.
        return Unit.INSTANCE;
    }
}

package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Reruns ThemeComponentsKt.actionButton with the same arguments. */
public final class ActionButtonUpdate implements Function2<Object, Object, Object> {
    private final String label;
    private final Modifier modifier;
    private final Function0 onClick;
    private final int changed;
    private final int defaults;
    private final int kind;

    public ActionButtonUpdate(String label, Modifier modifier, Function0 onClick, int changed, int defaults, int kind) {
        this.label = label;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        UiComposer c = (UiComposer) composer;
        ThemeComponentsKt.actionButton(label, modifier, onClick, c, ChangedFlags.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Reruns ThemeComponentsKt.actionButton with the same arguments; kind 3 (the second constructor) reruns
 * LoginUtils.showActionButton.
 */
public final class ActionButtonUpdate implements Function2<Object, Object, Object> {
    private final String label;
    private final Modifier modifier;
    private final Function0 onClick;
    private final int changed;
    private final int defaults;
    private final int kind;
    private String text;
    private boolean beta;
    private boolean selected;

    public ActionButtonUpdate(String label, Modifier modifier, Function0 onClick, int changed, int defaults, int kind) {
        this.label = label;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    public ActionButtonUpdate(String text, String label, boolean beta, boolean selected, Function0 onClick, int changed) {
        this(label, null, onClick, changed, 0, 3);
        this.text = text;
        this.beta = beta;
        this.selected = selected;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        UiComposer c = (UiComposer) composer;
        if (kind == 3) {
            LoginUtils.showActionButton(text, label, beta, selected, onClick, c, ChangedFlags.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
        ThemeComponentsKt.actionButton(label, modifier, onClick, c, ChangedFlags.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

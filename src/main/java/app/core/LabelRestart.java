package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Reruns ComposeHelpers.SettingsText (text, style, modifier) or ComposeHelpers.IconButton (icon, label, onClick). */
public final class LabelRestart implements Function2<Object, Object, Object> {
    private final Object first;
    private final Object second;
    private final Object third;
    private final int changed;
    private final boolean iconButton;

    public LabelRestart(String text, TextStyleSpec style, Modifier modifier, int changed, int kind) {
        this.first = text;
        this.second = style;
        this.third = modifier;
        this.changed = changed;
        this.iconButton = false;
    }

    public LabelRestart(StyleKey icon, String label, Function0 onClick, int changed) {
        this.first = icon;
        this.second = label;
        this.third = onClick;
        this.changed = changed;
        this.iconButton = true;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        UiComposer c = (UiComposer) composer;
        int flags = ChangedFlags.updateChangedFlags(changed | 1);
        if (iconButton) {
            ComposeHelpers.IconButton((StyleKey) first, (String) second, (Function0) third, c, flags);
        } else {
            ComposeHelpers.SettingsText((String) first, (TextStyleSpec) second, (Modifier) third, c, flags);
        }
        return Unit.INSTANCE;
    }
}

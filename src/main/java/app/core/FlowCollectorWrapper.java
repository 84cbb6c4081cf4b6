/*
 * Holds the ten arguments of a labeled text field and, when invoked with a composer and an
 * Integer, replays them into ThemeComponentsKt.labeledTextField. The Integer is only checked for
 * null. The change flags passed on are derived from the stored timeoutSeconds value, and retries
 * goes in the last argument position.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FlowCollectorWrapper implements Function2 {
    public final String $label;
    public final String $tag;
    public final Modifier constraints;
    public final int retries;
    public final int timeoutSeconds;
    public final Function1 policy;
    public final boolean settings;
    public final KeyboardConfig source;
    public final int lineCount;
    public final String hint;

    /**
     * Arguments arrive in a different order from the fields: str becomes $tag, str2 becomes
     * $label, i2 becomes timeoutSeconds and i3 becomes retries.
     */
    public FlowCollectorWrapper(String str, Function1 function1, String str2, Modifier modifier, boolean z, KeyboardConfig textFieldConfig, int i, String str3, int i2, int i3) {
        this.$tag = str;
        this.policy = function1;
        this.$label = str2;
        this.constraints = modifier;
        this.settings = z;
        this.source = textFieldConfig;
        this.lineCount = i;
        this.hint = str3;
        this.timeoutSeconds = i2;
        this.retries = i3;
    }

    @Override // app.core.Function2
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit is set before updateChangedFlags, so a stored 6 enters it as 7.
        int changed = ChangedFlags.updateChangedFlags(this.timeoutSeconds | 1);
        String str = this.$tag;
        Function1 function1 = this.policy;
        String str2 = this.$label;
        Modifier modifier = this.constraints;
        boolean z = this.settings;
        KeyboardConfig textFieldConfig = this.source;
        int i = this.lineCount;
        String str3 = this.hint;
        ThemeComponentsKt.labeledTextField(str, function1, str2, modifier, z, textFieldConfig, i, str3, composer, changed, this.retries);
        return Unit.INSTANCE;
    }
}

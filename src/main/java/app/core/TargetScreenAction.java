/*
 * Function reference that forwards a chosen DeviceType2 to ColorConstants.show, together with
 * captured settings, a dismiss callback, two mutable states and an enabled flag. The superclass
 * receives arity 1 plus the owner class, name and signature of the referenced show function. kind
 * selects a branch in both the constructor and invoke, but every branch stores and forwards the
 * same values.
 */
package app.core;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class TargetScreenAction extends FunctionReferenceImpl implements Function1 {
    public final int kind;
    public final boolean enabled;
    public final SettingsStore appSettings;
    public final Clock onDismiss;
    public final MutableValue visibleState;
    public final MutableValue choiceState;

    public TargetScreenAction(boolean enabled, SettingsStore appSettings, Clock onDismiss, MutableValue visibleState, MutableValue choiceState, int kind) {
        super(1, AppHelpers.class, "show", "TargetScreen$show(ZLcom/taldelor/mobile/settings/AppSettings;Lkotlin/jvm/functions/Function0;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/taldelor/mobile/tv/DisplayChoice;)V", 0);
        this.kind = kind;
        // Both constructor branches assign the same five fields, so kind only picks which invoke
        // branch runs, and those branches also match.
        switch (kind) {
            case 1:
                this.enabled = enabled;
                this.appSettings = appSettings;
                this.onDismiss = onDismiss;
                this.visibleState = visibleState;
                this.choiceState = choiceState;
                return;
            default:
                this.enabled = enabled;
                this.appSettings = appSettings;
                this.onDismiss = onDismiss;
                this.visibleState = visibleState;
                this.choiceState = choiceState;
                return;
        }
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                DeviceType2 choice = (DeviceType2) arg;
                // A null argument fails this check before show is called.
                Intrinsics.checkNotNullParameter(choice, "p0");
                MutableValue visible = this.visibleState;
                MutableValue chosen = this.choiceState;
                boolean isEnabled = this.enabled;
                // The argument order differs from the constructor's: settings, choice, dismiss
                // callback, the two states, then enabled.
                ColorConstants.show(this.appSettings, choice, this.onDismiss, visible, chosen, isEnabled);
                return Unit.INSTANCE;
            }
            default: {
                DeviceType2 choice = (DeviceType2) arg;
                Intrinsics.checkNotNullParameter(choice, "p0");
                MutableValue visible = this.visibleState;
                MutableValue chosen = this.choiceState;
                boolean isEnabled = this.enabled;
                ColorConstants.show(this.appSettings, choice, this.onDismiss, visible, chosen, isEnabled);
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Holds the arguments of one UpdateDialog call so Compose can run that call again when this part
 * of the UI recomposes; invoke takes only the composer from its caller and passes the saved
 * arguments through unchanged.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Reruns ExceptionsKt.UpdateDialog with the resolved arguments. */
public final class DialogRestarter implements Function2<Object, Object, Object> {
    private final String confirmText;
    private final Clock onConfirm;
    private final String title;
    private final String dismissText;
    private final Clock onDismiss;
    private final boolean autoDismiss;
    private final ComposableReference content;
    private final int changed;
    private final int defaults;

    public DialogRestarter(String confirmText, Clock onConfirm, String title, String dismissText, Clock onDismiss, boolean autoDismiss, ComposableReference content, int changed, int defaults) {
        this.confirmText = confirmText;
        this.onConfirm = onConfirm;
        this.title = title;
        this.dismissText = dismissText;
        this.onDismiss = onDismiss;
        this.autoDismiss = autoDismiss;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Sets bit 0 of the saved changed flags, as Compose restart lambdas do, before
        // updateChangedFlags adjusts them; defaults goes through as given, so parameters that were
        // left defaulted stay defaulted.
        ExceptionsKt.UpdateDialog(this.confirmText, this.onConfirm, this.title, this.dismissText, this.onDismiss, this.autoDismiss, this.content, (UiComposer) composer, ChangedFlags.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}

// Stand-in for Compose foundation's composed Modifier.clickable(enabled, label, role, onClick) factory, renamed:
// remembers an interaction source and gives the clickable element.
package app.core;

import androidx.compose.foundation.ClickableElement;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class PointerClickableLambda extends Lambda implements Function3 {
    public final boolean enabled;
    public final String onClickLabel;
    public final WidgetType role;
    public final Clock onClick;

    public PointerClickableLambda(boolean enabled, String onClickLabel, WidgetType role, Clock onClick) {
        super(3);
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object modifier, Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        composer.startGroup(-756081143);
        Object remembered = composer.rememberedValue();
        if (remembered == DispatcherHolder.pool) {
            remembered = new Dispatcher();
            composer.updateRememberedValue(remembered);
        }
        // No indication is passed here, while Compose's clickable factory uses
        // LocalIndication.current for press feedback.
        Modifier result = ((Modifier) modifier).then(new ClickableElement((Dispatcher) remembered, null, enabled, onClickLabel, role, onClick));
        composer.endGroup(false);
        return result;
    }
}

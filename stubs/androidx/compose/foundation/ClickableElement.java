// Stand-in for Compose foundation's ClickableElement (Modifier.clickable): keeps its values and carries the click
// semantics (SemanticsElement.clickable) right after itself in the chain, so the host can find and click it.
package androidx.compose.foundation;

import java.util.Objects;

import app.core.Clock;
import app.core.Dispatcher;
import app.core.IndicationInstance;
import app.core.ModifierElement;
import app.core.SemanticsElement;
import app.core.WidgetType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ClickableElement implements ModifierElement {
    public final Dispatcher interactionSource;
    public final IndicationInstance indication;
    public final boolean enabled;
    public final String onClickLabel;
    public final WidgetType role;
    public final Clock onClick;
    public final SemanticsElement semantics;

    public ClickableElement(Dispatcher interactionSource, IndicationInstance indication, boolean enabled, String onClickLabel,
            WidgetType role, Clock onClick) {
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
        this.semantics = SemanticsElement.clickable(enabled, role != null ? role.toString() : null, onClick);
    }

    /** foldIn over element then its semantics. */
    static Object foldIn(ModifierElement element, SemanticsElement semantics, Object initial, Function2 op) {
        return op.invoke(op.invoke(initial, element), semantics);
    }

    static Object foldOut(ModifierElement element, SemanticsElement semantics, Object initial, Function2 op) {
        return op.invoke(element, op.invoke(semantics, initial));
    }

    /**
     * Unlike Compose, where an element folds over and tests only itself, foldIn, foldOut, any and
     * all here also visit the semantics element, so a predicate can match either of the two.
     */
    @Override
    public Object foldIn(Object initial, Function2 op) {
        return foldIn(this, semantics, initial, op);
    }

    @Override
    public Object foldOut(Object initial, Function2 op) {
        return foldOut(this, semantics, initial, op);
    }

    @Override
    public boolean any(Function1 predicate) {
        return Boolean.TRUE.equals(predicate.invoke(this)) || Boolean.TRUE.equals(predicate.invoke(semantics));
    }

    @Override
    public boolean all(Function1 predicate) {
        return Boolean.TRUE.equals(predicate.invoke(this)) && Boolean.TRUE.equals(predicate.invoke(semantics));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ClickableElement)) {
            return false;
        }
        ClickableElement e = (ClickableElement) o;
        return e.interactionSource == interactionSource && e.indication == indication && e.enabled == enabled
                && Objects.equals(e.onClickLabel, onClickLabel) && Objects.equals(e.role, role) && e.onClick == onClick;
    }

    @Override
    public int hashCode() {
        // Unlike Compose, the hash leaves out interactionSource and indication; elements that
        // compare equal still hash alike, since onClick is hashed by identity to match the ==
        // test.
        return Objects.hash(enabled, onClickLabel, role, System.identityHashCode(onClick));
    }
}

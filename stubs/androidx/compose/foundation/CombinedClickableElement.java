// Stand-in for Compose foundation's CombinedClickableElement (Modifier.combinedClickable): a click with optional
// long and double clicks; carries the click semantics like ClickableElement.
package androidx.compose.foundation;

import app.core.Dispatcher;
import app.core.ModifierElement;
import app.core.SemanticsElement;
import app.core.WidgetType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Unlike Compose, this stub keeps Object's identity equals and hashCode, so two elements built
 * from the same values are unequal.
 */
public final class CombinedClickableElement implements ModifierElement {
    public final Dispatcher interactionSource;
    public final boolean enabled;
    public final String onClickLabel;
    public final WidgetType role;
    public final Function0 onClick;
    public final String onLongClickLabel;
    public final Function0 onLongClick;
    public final Function0 onDoubleClick;
    public final SemanticsElement semantics;

    public CombinedClickableElement(Dispatcher interactionSource, boolean enabled, String onClickLabel, WidgetType role,
            Function0 onClick, String onLongClickLabel, Function0 onLongClick, Function0 onDoubleClick) {
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
        this.onLongClickLabel = onLongClickLabel;
        this.onLongClick = onLongClick;
        this.onDoubleClick = onDoubleClick;
        // Only onClick reaches the semantics; unlike Compose, no long-click semantics action is
        // made, so onLongClick and onDoubleClick are only stored.
        this.semantics = SemanticsElement.clickable(enabled, role != null ? role.toString() : null, onClick);
    }

    @Override
    public Object foldIn(Object initial, Function2 op) {
        return ClickableElement.foldIn(this, semantics, initial, op);
    }

    @Override
    public Object foldOut(Object initial, Function2 op) {
        return ClickableElement.foldOut(this, semantics, initial, op);
    }

    @Override
    public boolean any(Function1 predicate) {
        return Boolean.TRUE.equals(predicate.invoke(this)) || Boolean.TRUE.equals(predicate.invoke(semantics));
    }

    @Override
    public boolean all(Function1 predicate) {
        return Boolean.TRUE.equals(predicate.invoke(this)) && Boolean.TRUE.equals(predicate.invoke(semantics));
    }
}

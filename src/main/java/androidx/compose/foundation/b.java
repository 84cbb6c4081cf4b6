/*
 * Composed-modifier lambda for the case with no Dispatcher. It remembers one Dispatcher per
 * composition slot so that the indication modifier and the clickable element it builds report to
 * the same one.
 */
package androidx.compose.foundation;

import kotlin.jvm.internal.Lambda;
import app.core.Clock;
import app.core.UiComposer;
import kotlin.jvm.functions.Function3;
import app.core.Dispatcher;
import app.core.DispatcherHolder;
import app.core.Indication;
import app.core.Modifier;
import app.core.ModifierCompanion;
import app.core.WidgetType;

public final class b extends Lambda implements Function3 {
    public final Indication b;
    public final boolean c;
    public final String d;
    public final WidgetType e;
    public final Clock f;

    /**
     * The fields keep the arguments exactly as given, and invoke reads them on every composition.
     */
    public b(Indication indication, boolean enabled, String label, WidgetType onClick, Clock onLongClick) {
        super(3);
        this.b = indication;
        this.c = enabled;
        this.d = label;
        this.e = onClick;
        this.f = onLongClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        UiComposer composer = (UiComposer) obj2;
        ((Number) obj3).intValue();
        // This start must pair with the endGroup before the return, or the composer's group
        // structure goes out of balance.
        composer.startGroup(-1525724089);
        Object remembered = composer.rememberedValue();
        // The slot reads as the sentinel DispatcherHolder.pool only before anything has been
        // stored, so the Dispatcher is created once and reused on later recompositions.
        if (remembered == DispatcherHolder.pool) {
            remembered = new Dispatcher();
            composer.updateRememberedValue(remembered);
        }
        Dispatcher dispatcher = (Dispatcher) remembered;
        Modifier indicated = androidx.compose.foundation.d.a(ModifierCompanion.INSTANCE, dispatcher, this.b);
        boolean enabled = this.c;
        // The clickable element gets null for its indication because the modifier from d.a already
        // draws it.
        Modifier result = indicated.then(new ClickableElement(dispatcher, null, enabled, this.d, this.e, this.f));
        composer.endGroup(false);
        return result;
    }
}

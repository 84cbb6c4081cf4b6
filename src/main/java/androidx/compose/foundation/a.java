/*
 * Helper functions that append foundation elements to a modifier chain: a background, click
 * handling, combined clicks and hover. Each returns the receiver followed by the new element
 * through then. Function b picks how click handling is built from the kind of Indication it gets.
 * Functions c and d read a bit mask to choose which arguments fall back to defaults before
 * delegating. The Function0 overloads wrap the callback as a Clock and call the Clock versions.
 */
package androidx.compose.foundation;

import app.core.ModifierMaterializer;
import app.core.Clock;
import app.core.Dispatcher;
import app.core.Indication;
import app.core.IndicationInstance;
import app.core.Modifier;
import app.core.ModifierCompanion;
import app.core.PointerClickableLambda;
import app.core.SessionFactory2;
import app.core.WidgetType;

public abstract class a {
    public static final Modifier a(Modifier modifier, long value, SessionFactory2 sessionFactory2) {
        return modifier.then(new BackgroundElement(value, sessionFactory2));
    }

    /**
     * An IndicationInstance goes straight into the element. A null indication means none. Any
     * other indication is drawn by a separate indication modifier that shares the element's
     * Dispatcher. Without a Dispatcher, a composed lambda remembers one so both parts still share
     * it.
     */
    public static final Modifier b(Modifier modifier, Dispatcher widgetType, Indication indication, boolean enabled, String label, WidgetType widgetType2, Clock clock) {
        Modifier element;
        if (indication instanceof IndicationInstance) {
            element = new ClickableElement(widgetType, (IndicationInstance) indication, enabled, label, widgetType2, clock);
        } else if (indication == null) {
            element = new ClickableElement(widgetType, null, enabled, label, widgetType2, clock);
        } else {
            Modifier modifier2 = ModifierCompanion.INSTANCE;
            if (widgetType != null) {
                // The indication modifier comes first, and the clickable element gets null for its
                // indication so it is not drawn twice.
                element = d.a(modifier2, widgetType, indication).then(new ClickableElement(widgetType, null, enabled, label, widgetType2, clock));
            } else {
                element = ModifierMaterializer.composed(modifier2, new b(indication, enabled, label, widgetType2, clock));
            }
        }
        return modifier.then(element);
    }

    /**
     * Label is always passed as null. For example, mask 20 sets bits 4 and 16, which gives enabled
     * true and a null type whatever was passed.
     */
    public static Modifier c(Modifier modifier, Dispatcher widgetType, Indication indication, boolean enabled, WidgetType widgetType2, Clock clock, int mask) {
        boolean resolvedEnabled = (mask & 4) != 0 ? true : enabled;
        WidgetType resolvedType = null;
        if ((mask & 16) == 0) {
            resolvedType = widgetType2;
        }
        return b(modifier, widgetType, indication, resolvedEnabled, null, resolvedType, clock);
    }

    /**
     * Mask bit 1 forces enabled to true, bit 2 nulls the label and bit 4 nulls the type. With mask
     * 6, enabled is kept, and label and type both become null.
     */
    public static Modifier d(Modifier modifier, boolean enabled, String label, WidgetType widgetType, Clock clock, int mask) {
        boolean resolvedEnabled = (mask & 1) != 0 ? true : enabled;
        String resolvedLabel = null;
        if ((mask & 2) == 0) {
            resolvedLabel = label;
        }
        WidgetType resolvedType = (mask & 4) == 0 ? widgetType : null;
        return ModifierMaterializer.composed(modifier, new PointerClickableLambda(resolvedEnabled, resolvedLabel, resolvedType, clock));
    }

    public static Modifier e(Modifier modifier, Dispatcher widgetType, Clock clock) {
        // The element is always enabled, and every optional argument other than the Dispatcher and
        // the Clock is null.
        return modifier.then(new CombinedClickableElement(widgetType, true, null, null, clock, null, null, null));
    }

    public static Modifier f(Modifier modifier, Dispatcher widgetType) {
        return modifier.then(new HoverableElement(widgetType));
    }

    /** c with the click callback given as a plain Function0. */
    public static Modifier c(Modifier modifier, Dispatcher widgetType, Indication indication, boolean enabled, WidgetType widgetType2,
            kotlin.jvm.functions.Function0 onClick, int mask) {
        return c(modifier, widgetType, indication, enabled, widgetType2, onClick instanceof Clock ? (Clock) onClick : (Clock) onClick::invoke, mask);
    }

    /** d with the click callback given as a plain Function0. */
    public static Modifier d(Modifier modifier, boolean enabled, String label, WidgetType widgetType, kotlin.jvm.functions.Function0 onClick, int mask) {
        return d(modifier, enabled, label, widgetType, onClick instanceof Clock ? (Clock) onClick : (Clock) onClick::invoke, mask);
    }
}

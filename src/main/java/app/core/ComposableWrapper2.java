/*
 * Holds every argument of one of two material3 composable calls, so the composer can invoke that
 * call again with a fresh UiComposer. The constructor used sets kind, and invoke replays the
 * matching call: kind 0 calls a.a and kind 1 calls a.b. Each call gets the captured values, the
 * given composer and the captured flags. The second invoke argument is unboxed and otherwise
 * ignored.
 */
package app.core;

import app.core.UiComposer;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.core.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposableWrapper2 extends Lambda implements Function2 {
    public final int flags;
    /**
     * Holds a Function1 for kind 0 and a SessionFactory2 for kind 1; invoke casts it back
     * according to kind.
     */
    public final Object slot;

    public final Modifier content;
    public final Dispatcher interactionSource;
    public final ToggleColors colors;
    public final Function2 onValueChange;

    public final boolean enabled;
    public final boolean selected;

    /**
     * Holds 0 or 1, set by the constructor; any value other than 0 takes the kind 1 branch.
     */
    public final int kind;

    public ComposableWrapper2(
            final Modifier content,
            final boolean enabled,
            final boolean selected,
            final ToggleColors colors,
            final Function2 onChange,
            final Dispatcher interactionSource,
            final SessionFactory2 prefs,
            final int flags) {
        super(2);
        this.kind = 1;
        this.content = content;
        this.enabled = enabled;
        this.selected = selected;
        this.colors = colors;
        this.onValueChange = onChange;
        this.interactionSource = interactionSource;
        this.slot = prefs;
        this.flags = flags;
    }

    public ComposableWrapper2(
            final boolean enabled,
            final Function1 onChange,
            final Modifier content,
            final Function2 checkedContent,
            final boolean selected,
            final ToggleColors colors,
            final Dispatcher interactionSource,
            final int flags) {
        super(2);
        this.kind = 0;
        this.enabled = enabled;
        this.slot = onChange;
        this.content = content;
        this.onValueChange = checkedContent;
        this.selected = selected;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object a, final Object b) {
        switch(this.kind) {
            case 0: {
                final UiComposer a1 = (UiComposer) a;
                ((Number) b).intValue();
                // Bit 0 is set in the captured flags before they pass through ChangedFlags.update;
                // the other arguments follow the order of the kind 0 constructor.
                androidx.compose.material3.a.a(this.enabled, (Function1) this.slot, this.content, this.onValueChange, this.selected, this.colors, this.interactionSource, a1, ChangedFlags.update(this.flags | 1));
                return Unit.INSTANCE;
            }
            default: {
                final UiComposer a1 = (UiComposer) a;
                ((Number) b).intValue();
                // Same flag handling as kind 0, with the arguments in the order of the kind 1
                // constructor and slot cast to SessionFactory2.
                androidx.compose.material3.a.b(this.content, this.enabled, this.selected, this.colors, this.onValueChange, this.interactionSource, (SessionFactory2) this.slot, a1, ChangedFlags.update(this.flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}

package app.core;

import app.core.ki;
import app.core.mv;
import app.core.ne0;
import app.core.pI;
import app.core.pv;

/**
 * Deferred call into one of two material3 composables. kind selects the function and how slot is
 * cast.
 */
public final class ComposableWrapper2 extends AbstractFunction implements pv {
    public final int flags;
    public final Object slot;

    public final pI content;
    public final Dispatcher interactionSource;
    public final ToggleColors colors;
    public final pv onValueChange;

    public final boolean enabled;
    public final boolean selected;

    public final int kind;

    /**
     * kind 1 stores prefs in slot and calls a.b.
     */
    public ComposableWrapper2(
            final pI content,
            final boolean enabled,
            final boolean selected,
            final ToggleColors colors,
            final pv onChange,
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

    /**
     * kind 0 stores onChange in slot and calls a.a.
     */
    public ComposableWrapper2(
            final boolean enabled,
            final mv onChange,
            final pI content,
            final pv checkedContent,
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
    public final Object d(final Object a, final Object b) {
        switch(this.kind) {
            case 0: {
                final ki a1 = (ki) a;
                ((Number) b).intValue();
                // The low bit is set on the stored flags before they go through
                // ChangedFlags.update.
                androidx.compose.material3.a.a(this.enabled, (mv) this.slot, this.content, this.onValueChange, this.selected, this.colors, this.interactionSource, a1, ChangedFlags.update(this.flags | 1));
                return ne0.a;
            }
            default: {
                final ki a1 = (ki) a;
                ((Number) b).intValue();
                androidx.compose.material3.a.b(this.content, this.enabled, this.selected, this.colors, this.onValueChange, this.interactionSource, (SessionFactory2) this.slot, a1, ChangedFlags.update(this.flags | 1));
                return ne0.a;
            }
        }
    }
}

package app.core;

import app.core.UiComposer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-emits the captured content with the same arguments when invoked again. Built with a
 * TileScope it captures the arguments needed to call SecondScreenContent again later.
 */
public final class RecomposeBlock implements Function2 {
    public final TextColor color;
    public final boolean enabled;
    public final Clock action;
    public final int changed;
    public final int kind;
    public final TileScope scope;
    public final int value;
    public final int defaults;

    public RecomposeBlock(TextColor textColor, boolean z, Clock clock, int i) {
        this.color = textColor;
        this.enabled = z;
        this.action = clock;
        this.changed = i;
        this.kind = -1;
        this.scope = null;
        this.value = 0;
        this.defaults = 0;
    }

    public RecomposeBlock(TileScope tileScope, int value, int changed, int defaults, int kind) {
        this.kind = kind;
        this.scope = tileScope;
        this.value = value;
        this.changed = changed;
        this.defaults = defaults;
        this.color = null;
        this.enabled = false;
        this.action = null;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Built with a TileScope (kind >= 0): the second half's switch in d runs instead.
        if (this.kind >= 0) {
            return d(obj, obj2);
        }
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).intValue();
        // The low bit is always set before the flags are passed on.
        int flags = ChangedFlags.update(this.changed | 1);
        ArrayBuilders.emitContent(this.color, this.enabled, this.action, composer, flags);
        return Unit.INSTANCE;
    }

    /**
     * Both kinds run the same code, so kind has no effect on behaviour. A null forceObject throws
     * here before anything is called.
     */
    // Body of invoke for kind >= 0.
    public final Object d(Object composerObject, Object forceObject) {
        UiComposer composer = (UiComposer) composerObject;
        ((Integer) forceObject).getClass();
        switch (this.kind) {
            case 0: {
                // Bit 0 is always set in changed before it is passed on.
                int flags = ChangedFlags.updateChangedFlags(this.changed | 1);
                AppUtils.SecondScreenContent(this.scope, this.value, composer, flags, this.defaults);
                return Unit.INSTANCE;
            }
            default: {
                int flags = ChangedFlags.updateChangedFlags(this.changed | 1);
                AppUtils.SecondScreenContent(this.scope, this.value, composer, flags, this.defaults);
                return Unit.INSTANCE;
            }
        }
    }
}

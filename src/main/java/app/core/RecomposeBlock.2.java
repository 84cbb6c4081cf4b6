package app.core;

import app.core.XT;
import app.core.ki;
import app.core.ne0;
import app.core.pv;

/**
 * Captures the arguments needed to call SecondScreenContent again later.
 */
public final class RecomposeBlock implements pv {
    public final int kind;
    public final TileScope scope;
    public final int value;
    public final int changed;
    public final int defaults;

    public RecomposeBlock(TileScope tileScope, int value, int changed, int defaults, int kind) {
        this.kind = kind;
        this.scope = tileScope;
        this.value = value;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Both kinds run the same code, so kind has no effect on behaviour. A null forceObject throws
     * here before anything is called.
     */
    @Override
    public final Object d(Object composerObject, Object forceObject) {
        ki composer = (ki) composerObject;
        ((Integer) forceObject).getClass();
        switch (this.kind) {
            case 0: {
                // Bit 0 is always set in changed before it is passed on.
                int flags = XT.t(this.changed | 1);
                AppUtils.SecondScreenContent(this.scope, this.value, composer, flags, this.defaults);
                return ne0.a;
            }
            default: {
                int flags = XT.t(this.changed | 1);
                AppUtils.SecondScreenContent(this.scope, this.value, composer, flags, this.defaults);
                return ne0.a;
            }
        }
    }
}

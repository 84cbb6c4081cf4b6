package app.core;

import app.core.XT;
import app.core.ki;
import app.core.ne0;
import app.core.pv;

public final class BlockUpdateContinuation implements pv {
    public final String text;
    public final long value;
    public final int changed;

    public BlockUpdateContinuation(String text, long value, int changed) {
        this.text = text;
        this.value = value;
        this.changed = changed;
    }

    @Override
    public final Object d(Object composer, Object flags) {
        ki composerInstance = (ki) composer;
        ((Number) flags).intValue();
        int updatedFlags = XT.t(this.changed | 1);
        ThemeComponentsKt.label(this.text, this.value, composerInstance, updatedFlags);
        return ne0.a;
    }
}

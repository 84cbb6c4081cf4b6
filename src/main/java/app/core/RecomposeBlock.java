package app.core;

/**
 * Re-emits the captured content with the same arguments when invoked again.
 */
public final class RecomposeBlock implements Function2 {
    public final TextColor color;
    public final boolean enabled;
    public final Clock action;
    public final int changed;

    public RecomposeBlock(TextColor textColor, boolean z, Clock clock, int i) {
        this.color = textColor;
        this.enabled = z;
        this.action = clock;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The low bit is always set before the flags are passed on.
        int flags = ChangedFlags.update(this.changed | 1);
        ArrayBuilders.emitContent(this.color, this.enabled, this.action, composer, flags);
        return Unit.INSTANCE;
    }
}

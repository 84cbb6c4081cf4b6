package app.core;

public final class ComposableWrapper3 extends QB implements pv {
    public final pI receiver;
    public final int changed;
    public final int defaultFlags;

    public ComposableWrapper3(pI modifier, int i, int i2) {
        super(2);
        this.receiver = modifier;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object d(Object composer, Object obj) {
        // Each re-invocation passes the stored changed flags with bit 0 forced on.
        ComposableBlock.render(Bits.updateChangedFlags(this.changed | 1), this.defaultFlags, (ki) composer, this.receiver);
        return ne0.a;
    }
}

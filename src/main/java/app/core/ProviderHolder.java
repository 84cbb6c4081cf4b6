package app.core;

public final class ProviderHolder {

    public final RangeSliderState source;

    public ProviderHolder(final RangeSliderState source) {
        this.source = source;
    }

    /** The composition locals last provided (null: none yet). */
    public CompositionLocals locals;

    /** Takes the locals the composition provides here; force replaces them even when the same. */
    public void provideLocals(CompositionLocals locals, boolean force) {
        if (force || this.locals != locals) {
            this.locals = locals;
        }
    }
}

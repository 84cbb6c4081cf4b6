/*
 * Function1 applied to a ShapeBuilder that copies the current float from an EntryState into the
 * builder's alpha on every call.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import app.core.EntryState;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.core.ShapeBuilder;

/**
 * Passes the current float of source.state to the layer scope's alpha. All branches are identical, so kind
 * does not change the result.
 */
public final class FloatValueSetter extends Lambda implements Function1 {

    public final EntryState source;
    /**
     * Chooses a switch branch in invoke.
     */
    public final int kind;

    public FloatValueSetter(final EntryState source, final int n) {
        super(1);
        this.kind = n;
        this.source = source;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            default: {
                ((ShapeBuilder)o).setAlpha(((Number)this.source.state.getValue()).floatValue());
                return Unit.INSTANCE;
            }
            case 1: {
                ((ShapeBuilder)o).setAlpha(((Number)this.source.state.getValue()).floatValue());
                return Unit.INSTANCE;
            }
            case 0: {
                ((ShapeBuilder)o).setAlpha(((Number)this.source.state.getValue()).floatValue());
                return Unit.INSTANCE;
            }
        }
    }
}

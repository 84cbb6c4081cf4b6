package app.core;

import kotlin.jvm.internal.Lambda;
import app.core.Wb0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.core.qW;

/**
 * Passes the current float of source.k to the qW receiver. All branches are identical, so kind
 * does not change the result.
 */
public final class FloatValueSetter extends Lambda implements Function1 {

    public final Wb0 source;
    public final int kind;

    public FloatValueSetter(final Wb0 source, final int n) {
        super(1);
        this.kind = n;
        this.source = source;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            default: {
                ((qW)o).a(((Number)this.source.k.getValue()).floatValue());
                return Unit.INSTANCE;
            }
            case 1: {
                ((qW)o).a(((Number)this.source.k.getValue()).floatValue());
                return Unit.INSTANCE;
            }
            case 0: {
                ((qW)o).a(((Number)this.source.k.getValue()).floatValue());
                return Unit.INSTANCE;
            }
        }
    }
}

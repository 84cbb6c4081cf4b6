package app.core;

import app.core.QB;
import app.core.Wb0;
import app.core.mv;
import app.core.ne0;
import app.core.qW;

/**
 * Passes the current float of source.k to the qW receiver. All branches are identical, so kind
 * does not change the result.
 */
public final class FloatValueSetter extends QB implements mv {

    public final Wb0 source;
    public final int kind;

    public FloatValueSetter(final Wb0 source, final int n) {
        super(1);
        this.kind = n;
        this.source = source;
    }

    @Override
    public final Object e(final Object o) {
        switch (this.kind) {
            default: {
                ((qW)o).a(((Number)this.source.k.getValue()).floatValue());
                return ne0.a;
            }
            case 1: {
                ((qW)o).a(((Number)this.source.k.getValue()).floatValue());
                return ne0.a;
            }
            case 0: {
                ((qW)o).a(((Number)this.source.k.getValue()).floatValue());
                return ne0.a;
            }
        }
    }
}

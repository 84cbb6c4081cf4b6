package app.core;

import java.util.List;

/**
 * All four overrides throw IllegalStateException with message. Any call to them fails, so a
 * subclass can only be used through the other gH members.
 */
public abstract class ErrorMeasurePolicy implements gH {
    public final String message;

    public ErrorMeasurePolicy(String str) {
        this.message = str;
    }

    @Override
    public final int c(CA scope, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int g(CA scope, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int i(CA scope, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int j(CA scope, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }
}

// Stand-in (renamed) for the no-op lambdas of the libraries and screens ({ }), merged: every kind does nothing.
package app.core;

import kotlin.Unit;

public final class NoOpAction implements Clock {
    public final int kind;

    public NoOpAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}

package app.core;

import kotlin.Unit;

/** A click that does nothing (the update dialog's default dismiss action). */
public final class EmptyAction implements Clock {
    public final int kind;

    public EmptyAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}

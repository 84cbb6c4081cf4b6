/*
 * A shared collector whose emit ignores each value and returns Unit at once, so it never suspends.
 */
package app.core;

import kotlin.Unit;

public final class UnitContinuation implements AbortOwner {
    public static final UnitContinuation INSTANCE = new UnitContinuation();
    @Override public final Object emit(Object it, ContextEmitter cont) {
        return Unit.INSTANCE;
    }
}

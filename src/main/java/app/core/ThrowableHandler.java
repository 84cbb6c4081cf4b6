/*
 * Job error hook whose handleError throws a NullPointerException for every error instead of
 * returning.
 */
package app.core;

public final class ThrowableHandler extends JobBase {
    @Override
    public final boolean handleError(Throwable error) {
        throw null;
    }
}

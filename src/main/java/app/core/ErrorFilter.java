/*
 * A context element wrapping a Releasable whose handles method returns false for every throwable.
 */
package app.core;

public final class ErrorFilter extends BaseContextElement {
    public ErrorFilter(Releasable releasable) {
        super(releasable);
    }

    @Override
    public final boolean handles(Throwable th) {
        // Hiçbir hatayı üstlenmez.
        return false;
    }
}

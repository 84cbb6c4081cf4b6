/*
 * Empty subinterface of Releasable; it declares no members of its own.
 */
package app.core;

public interface Disposable2 extends Releasable {
}

/*
 * A contract for an object that releases what it holds when dispose is called.
 */
package app.core;

public interface Disposable {
    void dispose();
}

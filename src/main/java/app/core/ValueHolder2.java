/*
 * Single-method supplier interface whose get returns an object of unspecified type.
 */
package app.core;

public interface ValueHolder2 {
    Object get();
}

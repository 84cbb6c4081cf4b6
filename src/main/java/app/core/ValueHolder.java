/*
 * Read-only access to a single value through getValue.
 */
package app.core;

public interface ValueHolder {
    Object getValue();
}

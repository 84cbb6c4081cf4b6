/*
 * Supplies a Class object on request.
 */
package app.core;

public interface ClassSupplier {
    Class getType();
}

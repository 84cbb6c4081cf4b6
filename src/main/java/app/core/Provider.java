/*
 * Supplier-style interface returning one object on demand.
 */
package app.core;

public interface Provider {
    Object get();
}

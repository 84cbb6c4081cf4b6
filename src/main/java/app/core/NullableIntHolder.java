/*
 * Mutable box for an Integer that may be null, shared by every holder of the same reference.
 */
package app.core;

public final class NullableIntHolder {
    public Integer value;
}

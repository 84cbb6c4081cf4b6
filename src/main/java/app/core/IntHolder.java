/*
 * Immutable wrapper around one int value set at construction.
 */
package app.core;

public final class IntHolder {
    public final int value;

    public IntHolder(int value) {
        this.value = value;
    }
}

/*
 * Single-method contract converting a value within a SaverScope.
 */
package app.core;

public interface ValueTransform {
    Object transform(SaverScope scope, Object value);
}

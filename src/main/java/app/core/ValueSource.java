/*
 * Abstract source whose subclasses supply a Quadruple through provide().
 */
package app.core;

public abstract class ValueSource {
    public abstract Quadruple provide();
}

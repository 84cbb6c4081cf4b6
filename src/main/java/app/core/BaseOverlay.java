/*
 * Abstract AbstractStateHolder subclass that adds no members of its own.
 */
package app.core;

public abstract class BaseOverlay extends AbstractStateHolder {
}

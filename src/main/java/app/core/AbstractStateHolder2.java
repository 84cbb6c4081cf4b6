/*
 * Declares an abstract subclass of BaseOverlay that adds no members of its own.
 */
package app.core;

public abstract class AbstractStateHolder2 extends BaseOverlay {}

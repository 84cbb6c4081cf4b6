/*
 * Abstract Delays subclass adding no members; everything is inherited.
 */
package app.core;

public abstract class ExtendedBase extends Delays {}

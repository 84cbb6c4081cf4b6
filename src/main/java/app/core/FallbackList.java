/*
 * Element subtype that adds nothing to what BaseElement provides.
 */
package app.core;

public final class FallbackList extends BaseElement {}

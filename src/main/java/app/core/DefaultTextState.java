/*
 * Declares a final subclass of ChangedFlags with no members of its own.
 */
package app.core;

public final class DefaultTextState extends ChangedFlags {}

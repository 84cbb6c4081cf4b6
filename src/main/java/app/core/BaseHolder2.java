/*
 * Abstract base with no members that tags subclasses as Kotlin functions.
 */
package app.core;

public abstract class BaseHolder2 implements kotlin.Function {}

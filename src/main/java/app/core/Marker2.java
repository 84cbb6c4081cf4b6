/*
 * Declares an empty marker interface; implementing types gain no methods or state.
 */
package app.core;

public interface Marker2 {}

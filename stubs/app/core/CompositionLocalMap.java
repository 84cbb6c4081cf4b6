package app.core;

// Stand-in for the Compose runtime's CompositionLocalMap: the composition locals in force at a point.
public interface CompositionLocalMap {
}

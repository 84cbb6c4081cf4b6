/*
 * A marker type that declares no members of its own.
 */
package app.core;

public final class EmptyMarker3 implements MarkerType {
}

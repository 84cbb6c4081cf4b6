package app.core;

/** Marker for value types that carry no state of their own (EmptyMarker3). */
public interface MarkerType {
}

package app.core;

import java.util.Map;

/**
 * Combines Map with two other types and declares no members of its own.
 */
public interface KeyedMap extends Map, ContinuationBase2, MapMarker {
}

/*
 * Joins the Java Map view with the composition-local map type and adds no members of its own.
 */
package app.core;

import java.util.Map;
import kotlin.jvm.internal.markers.KMappedMarker;

public interface KeyedMap extends Map, KMappedMarker, CompositionLocalMap {
}

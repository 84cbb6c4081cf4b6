// Stand-in for Kotlin's KMappedMarker (read-only collection marker), renamed; hands on to kotlin.jvm.internal.markers.
package app.core;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface IterableMarker extends KMappedMarker {
}

/*
 * Marker interface combining Set, Collection and IterableMarker, declaring no members.
 */
package app.core;

import java.util.Collection;
import java.util.Set;

public interface ReadOnlySet extends Set, Collection, IterableMarker {
}

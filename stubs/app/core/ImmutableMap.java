// Stand-in for Guava's ImmutableMap, renamed: a read-only map; its entry set looks values up through get.
package app.core;

import java.util.AbstractMap;

public abstract class ImmutableMap extends AbstractMap {
}

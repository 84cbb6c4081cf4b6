/*
 * A Collection that can also hand back its elements as a Set.
 */
package app.core;

import java.util.Collection;
import java.util.Set;

public interface SetCollection extends Collection {
   Set toSet();
}

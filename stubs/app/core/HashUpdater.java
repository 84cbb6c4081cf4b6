// Stand-in for a node setter of Compose UI (a Function2 of node and value run through ComposeUpdater.set), under a
// renamed name callers declare; the setters of ComposeUpdaters are of this type.
package app.core;

import kotlin.jvm.functions.Function2;

public interface HashUpdater extends Function2<Object, Object, Object> {
}

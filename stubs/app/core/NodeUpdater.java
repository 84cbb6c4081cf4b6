// Stand-in for the Compose runtime's Updater under a renamed name: the setter type (a Function2 of node and value)
// and Updater.set, which hands on to ComposeUpdater.set.
package app.core;

import kotlin.jvm.functions.Function2;

public interface NodeUpdater extends Function2<Object, Object, Object> {
    static void set(Object value, UiComposer composer, Object block) {
        ComposeUpdater.set(value, composer, block);
    }
}

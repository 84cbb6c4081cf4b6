// Stand-in for Compose foundation's selection-end callback (SelectionRegistrarImpl.onSelectionUpdateEndCallback),
// renamed: a Function0 that cancel() runs.
package app.core;

import kotlin.jvm.functions.Function0;

public interface CancelHandle extends Function0 {
    default void cancel() {
        invoke();
    }
}

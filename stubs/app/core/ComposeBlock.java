// Stand-in for a node setter of Compose UI (a Function2 of node and value run through ComposeUpdater.set), under a
// renamed name callers declare; the setters of ComposeUpdaters are of this type.
package app.core;

import kotlin.jvm.functions.Function2;

public interface ComposeBlock extends Function2<Object, Object, Object> {
    /** A ComposableSingletons lambda (composer, changed) held here by Defaults5; its body is not known, it emits nothing. */
    Function2<Object, Object, Object> content = (composer, changed) -> kotlin.Unit.INSTANCE;
}

// Stand-in for the Compose runtime's SaveableStateRegistryImpl, renamed: the saveable-state registry of one keyed
// child of a SaveableStateHolder (SessionEntry), made from the values restored for that key and the check whether
// a value can be saved. Only its construction is called; members are added as callers need them.
package app.core;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class SessionStore {
    /** The values restored for this child (key -> saved values), or null when nothing was saved. */
    public final Map restored;
    /** canBeSaved: true when a value can be kept in saved state. */
    public final Function1 canBeSaved;

    public SessionStore(Map restored, Function1 canBeSaved) {
        this.restored = restored;
        this.canBeSaved = canBeSaved;
    }
}

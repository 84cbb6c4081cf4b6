package app.core;

import java.util.Set;
import kotlin.jvm.functions.Function1;

/**
 * removeAll predicate of LineSyncQueue: true for a queued line whose key is in the given set.
 * Kind 0 is used for a finished page, kind 1 for keys the server reported; both test the key.
 */
public final class LineFilter implements Function1 {
    public final Set keys;
    public final int kind;

    public LineFilter(Set keys, int kind) {
        this.keys = keys;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object line) {
        return Boolean.valueOf(keys.contains(((QueuedLine) line).key));
    }
}

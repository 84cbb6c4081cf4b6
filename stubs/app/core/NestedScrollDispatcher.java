// Stand-in for Compose UI's NestedScrollDispatcher, renamed: how a nested-scroll child hands the fling it has left
// over to its nested-scroll parent. Velocities are packed (x, y) pairs as Compose's Velocity; the parent, once one is
// attached, answers with the part it consumed. Without a parent nothing is consumed above the child.
package app.core;

import kotlin.jvm.functions.Function2;

public class NestedScrollDispatcher {
    /** The parent's onPostFling(consumed, available) -> consumed velocity (a Long), or null. */
    public Function2 parent;

    public long dispatchPostFling(long consumed, long available) {
        Function2 connection = parent;
        if (connection == null) {
            return 0L;
        }
        Object result = connection.invoke(consumed, available);
        return result instanceof Long ? (Long) result : 0L;
    }
}

// Stand-in for kotlinx.coroutines' NodeList (the list of completion handlers an incomplete job state may carry), renamed.
package app.core;

import java.util.concurrent.CopyOnWriteArrayList;

public class Content {
    /** The handlers, in the order they were added. */
    public final CopyOnWriteArrayList<Object> handlers = new CopyOnWriteArrayList<>();

    public boolean isActive() {
        return true;
    }
}

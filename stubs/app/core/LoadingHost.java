// Stand-in for Compose UI's layer/graphics-context host that queues pending requests, renamed: the queue of
// loading controllers waiting to be served, in order.
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class LoadingHost {
    public final List loadQueue = new ArrayList();
}

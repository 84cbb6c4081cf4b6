package app.core;

import java.util.ArrayList;
import java.util.List;

/** A group of requests sent together; listeners hear when all of them were handled. */
public final class RequestBatch {
    public final List requests = new ArrayList();
    public final List listeners = new ArrayList();

    public final void addListener(BatchListener listener) {
        this.listeners.add(listener);
    }
}

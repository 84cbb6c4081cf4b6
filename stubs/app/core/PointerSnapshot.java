// Stand-in for Compose UI's PointerEvent, renamed: the pointer changes of one input event.
package app.core;

import java.util.List;

public class PointerSnapshot {
    public final List<PointerSample> changes;
    public final int type;

    public PointerSnapshot(List<PointerSample> changes, int type) {
        this.changes = changes;
        this.type = type;
    }

    public PointerSnapshot(List<PointerSample> changes) {
        this(changes, 0);
    }
}

// Stand-in for a renamed Compose foundation selection lambda: { layout.getLineForOffset(offset) }, the line of
// the dragged handle's offset, computed lazily.
package app.core;

import kotlin.jvm.internal.Lambda;

public final class LineOfOffset extends Lambda implements Clock {
    public final SelectionInfo info;
    public final int offset;

    public LineOfOffset(SelectionInfo info, int offset) {
        super(0);
        this.info = info;
        this.offset = offset;
    }

    @Override
    public Object invoke() {
        return Integer.valueOf(info.text.getLineForOffset(offset));
    }
}

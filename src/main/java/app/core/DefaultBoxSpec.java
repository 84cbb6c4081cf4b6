/*
 * A shared AnchorNodeBase built from 0, 0 and 3 whose place step only empties the slot list it is
 * given.
 */
package app.core;

import app.core.Painter5;

public final class DefaultBoxSpec extends AnchorNodeBase {
    public static final DefaultBoxSpec DEFAULT = new DefaultBoxSpec(0, 0, 3);

    @Override
    public final void place(Painter5 placementScope, XboxSession intrinsicMeasureScope, SlotWriter arrayList, Options constraints) {
        // Nothing is placed, and any slots left from an earlier pass are dropped.
        arrayList.clear();
    }

    public DefaultBoxSpec(int first, int second, int third) {
        super(first, second, third);
    }
}

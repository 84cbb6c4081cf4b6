package app.core;

import app.core.mw;

public final class DefaultBoxSpec extends AnchorNodeBase {
    /**
     * Shared default instance; placing with it only empties the list it is given.
     */
    public static final DefaultBoxSpec DEFAULT = new DefaultBoxSpec(0, 0, 3);

    @Override
    public final void place(mw placementScope, ApiClient intrinsicMeasureScope, Bounds arrayList, Options constraints) {
        // Clears the given bounds and places nothing.
        arrayList.clear();
    }

    public DefaultBoxSpec(int first, int second, int third) {
        super(first, second, third);
    }
}

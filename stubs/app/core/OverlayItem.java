// Stand-in for AndroidX fragment's SpecialEffectsController.Operation, renamed: a view and the state it should end in.
package app.core;

import android.view.View;

public final class OverlayItem {
    /** Final states: a View visibility constant, or REMOVED to take the view out of its parent. */
    public static final int REMOVED = -1;

    public final Holder holder;
    public int state;

    public OverlayItem(View view, int state) {
        this.holder = new Holder(view);
        this.state = state;
    }

    /** The fragment side of the operation: only its view is used. */
    public static final class Holder {
        public final View mView;

        public Holder(View view) {
            this.mView = view;
        }
    }
}

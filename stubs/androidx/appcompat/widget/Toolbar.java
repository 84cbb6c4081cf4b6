// Stand-in for AppCompat's Toolbar: the platform Toolbar, with the renamed members its helpers read
// (a its action menu view, O the presenter that holds the expanded action-view item).
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;

import app.core.OverflowPresenter;

public class Toolbar extends android.widget.Toolbar {
    /** Stand-in for Toolbar.ExpandedActionViewMenuPresenter: b is the item whose action view is expanded. */
    public static class ExpandedActionViewPresenter {
        public MenuItem b;
    }

    public ActionMenuView a;
    public ExpandedActionViewPresenter O;

    public Toolbar(Context context) {
        this(context, null);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        a = new ActionMenuView(context);
        // The overflow of a shows this toolbar's own menu, anchored at the toolbar.
        a.v = new OverflowPresenter(this, getMenu());
    }

    @Override
    public boolean hasExpandedActionView() {
        return O != null && O.b != null;
    }

    @Override
    public void collapseActionView() {
        MenuItem item = O == null ? null : O.b;
        if (item != null) {
            item.collapseActionView();
            O.b = null;
        }
    }
}

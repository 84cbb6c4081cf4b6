// Stand-in for AppCompat's ActionMenuView: the platform ActionMenuView; v is its overflow presenter.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

import app.core.OverflowPresenter;

public class ActionMenuView extends android.widget.ActionMenuView {
    public OverflowPresenter v;

    public ActionMenuView(Context context) {
        this(context, null);
    }

    public ActionMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        v = new OverflowPresenter(this, getMenu());
    }

    @Override
    public boolean showOverflowMenu() {
        // This falls back to the platform overflow when v.showOverflow() is false; AppCompat asks
        // only its presenter.
        return v.showOverflow() || super.showOverflowMenu();
    }
}

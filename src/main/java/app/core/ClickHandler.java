/*
 * Click listener whose constructor picks one of two owners. For a Toolbar, a click collapses the
 * menu item whose action view is expanded; for a ToolbarWidgetWrapper, a click only checks the
 * wrapper's k field.
 */
package app.core;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.ToolbarWidgetWrapper;
import android.view.MenuItem;

public final class ClickHandler implements View.OnClickListener {

    /**
     * The constructor sets this to 0 for the Toolbar form or 1 for the wrapper form, and onClick
     * uses it to choose how to cast target.
     */
    public final int id;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MenuItem menuItem;
        switch (this.id) {
            case 0:
                Toolbar.ExpandedActionViewPresenter holder = ((Toolbar) this.target).O;
                // If there is no presenter, or the presenter holds no item, the click does
                // nothing.
                if (holder == null) {
                    menuItem = null;
                } else {
                    menuItem = holder.b;
                }
                if (menuItem != null) {
                    menuItem.collapseActionView();
                }
                break;
            default:
                ToolbarWidgetWrapper wrapper = (ToolbarWidgetWrapper) this.target;
                if (wrapper.k != null) {
                    wrapper.getClass();
                }
                break;
        }
    }

    public ClickHandler(Toolbar toolbar) {
        this.id = 0;
        this.target = toolbar;
    }

    public ClickHandler(ToolbarWidgetWrapper wrapper) {
        this.id = 1;
        this.target = wrapper;
        wrapper.a.getContext();
    }
}

// Stand-in for AppCompat's ActionMenuItemView, a plain TextView button for one menu item: h the item,
// l the invoker a click goes to, n the callback that gives its submenu popup.
package androidx.appcompat.view.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import app.core.MenuItemInvoker;
import app.core.MenuPopupCallback;

public class ActionMenuItemView extends TextView implements View.OnClickListener {
    public MenuItem h;
    public MenuItemInvoker l;
    public MenuPopupCallback n;

    public ActionMenuItemView(Context context) {
        this(context, null);
    }

    public ActionMenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    /** Shows item: its title (or its condensed title) and enabled state. */
    public void initialize(MenuItem item) {
        h = item;
        setText(item.getTitleCondensed() != null ? item.getTitleCondensed() : item.getTitle());
        setEnabled(item.isEnabled());
        setVisibility(item.isVisible() ? VISIBLE : GONE);
    }

    public void setItemInvoker(MenuItemInvoker invoker) {
        l = invoker;
    }

    public void setPopupCallback(MenuPopupCallback callback) {
        n = callback;
    }

    @Override
    public void onClick(View view) {
        if (l != null && h != null) {
            l.invokeItem(h);
        }
    }
}

// Stand-in for AppCompat's MenuBuilder.ItemInvoker: runs a menu item, true when it was handled.
package app.core;

import android.view.MenuItem;

public interface MenuItemInvoker {
    boolean invokeItem(MenuItem item);
}

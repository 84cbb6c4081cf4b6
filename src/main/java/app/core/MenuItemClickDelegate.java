/*
 * Menu click listener that calls a reflected Method on payload, passing the clicked MenuItem.
 * PARAMETER_TYPES describes the single MenuItem parameter that method must take.
 */
package app.core;

import android.view.MenuItem;

import java.lang.reflect.Method;

public final class MenuItemClickDelegate implements MenuItem.OnMenuItemClickListener {
    public static final Class[] PARAMETER_TYPES = {MenuItem.class};
    public Object payload;
    public Method method;

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        try {
            // A primitive boolean return value becomes the click result. Any other return type
            // counts as handled and yields true. Any exception, including one from an unset
            // method, is rethrown wrapped in RuntimeException.
            if (this.method.getReturnType() == Boolean.TYPE) {
                return ((Boolean) this.method.invoke(this.payload, menuItem)).booleanValue();
            }
            this.method.invoke(this.payload, menuItem);
            return true;
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
}

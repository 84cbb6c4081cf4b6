// Stand-in for AppCompat's ShowableListMenu, renamed: a popup menu that can be shown, dismissed and gives its list.
package app.core;

import android.widget.ListView;

public interface ShowableMenu {
    void show();

    void dismiss();

    boolean isShowing();

    ListView getListView();
}

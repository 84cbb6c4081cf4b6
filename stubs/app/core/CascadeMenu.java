// Stand-in for AppCompat's CascadingMenuPopup: the shown menu levels, the handler that delays submenu opening, closing flag.
package app.core;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public class CascadeMenu {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final List<MenuEntry> showingMenus = new ArrayList<>();
    public boolean closing;
}

// Stand-in for AppCompat's StandardMenuPopup: a single-level popup of one menu, shown under its anchor.
package app.core;

import android.content.Context;
import android.view.View;

public class StandardMenuPopup extends MenuPopup {
    public StandardMenuPopup(int popupStyle, Context context, View anchor, MenuModel menu, boolean overflowOnly) {
        this.context = context;
        this.anchorView = anchor;
    }
}

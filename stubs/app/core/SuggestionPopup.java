// Stand-in for AppCompat's DropDownListView, renamed: the list inside a drop-down popup.
package app.core;

import android.content.Context;
import android.widget.ListView;

public class SuggestionPopup extends ListView {
    public boolean listSelectionHidden;

    public SuggestionPopup(Context context) {
        super(context);
    }

    public void setListSelectionHidden(boolean hidden) {
        this.listSelectionHidden = hidden;
    }
}

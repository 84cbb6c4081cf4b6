/*
 * Editor-action listener that calls the SearchView's o method on every editor action and reports
 * the action as handled.
 */
package app.core;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

public final class SearchSubmitListener implements TextView.OnEditorActionListener {
    public final SearchView searchView;

    public SearchSubmitListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        this.searchView.o();
        // Returns true for every action id and key event, including a null event, so the action
        // counts as consumed.
        return true;
    }
}

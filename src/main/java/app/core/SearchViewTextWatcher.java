/*
 * Text watcher that keeps a SearchView in step with its query field. On each change it records the
 * text, refreshes the view's child widgets and notifies the query listener.
 */
package app.core;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.appcompat.widget.SearchView;

public final class SearchViewTextWatcher implements TextWatcher {
    public final SearchView searchView;

    public SearchViewTextWatcher(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        SearchView searchView = this.searchView;
        boolean isEmpty = TextUtils.isEmpty(searchView.c0 = searchView.r.getText());
        searchView.t(!isEmpty);
        int i4 = 8;
        // z stays GONE (8) unless b0 is set, R is clear and the query is empty; in that case x is
        // hidden and z becomes VISIBLE (0).
        if (searchView.b0 && !searchView.R && isEmpty) {
            searchView.x.setVisibility(8);
            i4 = 0;
        }
        searchView.z.setVisibility(i4);
        searchView.p();
        searchView.s();
        String newText = charSequence.toString();
        // The listener fires only when the text differs from the last recorded query, and the
        // record is updated afterwards, so repeating the same text notifies only once.
        if (searchView.queryTextListener != null && !TextUtils.equals(newText, searchView.oldQueryText)) {
            searchView.queryTextListener.onQueryTextChange(newText);
        }
        searchView.oldQueryText = newText;
    }
}

/*
 * Handles item-selection callbacks for two kinds of target, picked by the kind field. Kind 0 acts
 * on a search bar's suggestion popup, and any other kind passes the chosen position to a
 * SearchView; clearing the selection does nothing.
 */
package app.core;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;

public final class SelectionListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    /**
     * Its runtime type must match kind: a SearchBarHolder for 0 and a SearchView otherwise, or the
     * cast in onItemSelected throws.
     */
    public final Object target;

    public SelectionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void ignoreDeselection(AdapterView parent) {
    }

    private final void ignoreSelection(AdapterView parent) {
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        switch (this.kind) {
            case 0:
                // AdapterView reports -1 (INVALID_POSITION) when nothing is chosen, so the popup
                // is left alone then, and also when the holder has no popup yet.
                if (position != -1) {
                    SuggestionPopup suggestionPopup = ((SearchBarHolder) this.target).popup;
                    if (suggestionPopup != null) {
                        suggestionPopup.setListSelectionHidden(false);
                        return;
                    }
                    return;
                }
                return;
            default:
                ((SearchView) this.target).m(position);
                return;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
        // The switch has no cases, so clearing the selection is ignored for every kind.
        switch (this.kind) {
        }
    }
}

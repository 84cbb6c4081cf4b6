/*
 * Forwards focus changes from an inner view to the focus listener stored on the search view,
 * reporting the search view as the source.
 */
package app.core;

import android.view.View;

import androidx.appcompat.widget.SearchView;

public final class SearchViewFocusListener implements View.OnFocusChangeListener {
   public final SearchView searchView;

   public SearchViewFocusListener(SearchView searchView) {
      this.searchView = searchView;
   }

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      SearchView searchView = this.searchView;
      // When no listener is set, the focus change is dropped.
      View.OnFocusChangeListener listener = searchView.O;
      if (listener != null) {
         listener.onFocusChange(searchView, hasFocus);
      }
   }
}

/*
 * Layout listener that keeps a search view's suggestion dropdown in line with a view held by the
 * search view whenever layout changes. It derives the dropdown's offset and width from that view's
 * width, the search view's left padding, the dropdown background padding and an optional icon
 * allowance.
 */
package app.core;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.SearchView;

import com.targamgi.app.R;

public final class SearchViewLayoutListener implements View.OnLayoutChangeListener {
    public final SearchView searchView;

    public SearchViewLayoutListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        SearchView searchView = this.searchView;
        View anchor = searchView.A;
        // Does nothing until that view is more than 1 pixel wide.
        if (anchor.getWidth() > 1) {
            Resources resources = searchView.getContext().getResources();
            int paddingLeft = searchView.t.getPaddingLeft();
            Rect rect = new Rect();
            boolean isRtl = RtlUtils.isLayoutRtl(searchView);
            int iconOffset = 0;
            if (searchView.Q) {
                iconOffset = resources.getDimensionPixelSize(R.dimen.abc_dropdownitem_icon_width) + resources.getDimensionPixelSize(R.dimen.abc_dropdownitem_text_padding_left);
            }
            AutoCompleteTextView textView = searchView.r;
            textView.getDropDownBackground().getPadding(rect);
            // In right-to-left layout only the background padding is undone; otherwise the padding
            // and icon allowance are subtracted from the left padding. Example: padding 16,
            // background left 8, no icon gives offset 8.
            textView.setDropDownHorizontalOffset(isRtl ? -rect.left : paddingLeft - (rect.left + iconOffset));
            // Example: width 600, background padding 8 and 8, no icon and left padding 16 gives
            // 600 + 8 + 8 - 16 = 600.
            textView.setDropDownWidth(anchor.getWidth() + rect.left + rect.right + iconOffset - paddingLeft);
        }
    }
}

// Stand-in for Compose UI's AndroidViewHolder.obtainMeasureSpec (constraints to a View MeasureSpec), renamed.
package app.core;

import android.view.View;
import android.view.ViewGroup;

public final class ViewMeasureSpecs {
    private ViewMeasureSpecs() {
    }

    /** The child's spec for min..max and its layout-params size (exact size, MATCH_PARENT or WRAP_CONTENT). */
    public static int childMeasureSpec(View view, int min, int max, int preferred) {
        if (preferred >= 0 || min == max) {
            int size = preferred >= 0 ? Math.max(min, Math.min(preferred, max)) : max;
            return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
        }
        boolean bounded = max != PackedConstraints.INFINITY;
        if (preferred == ViewGroup.LayoutParams.MATCH_PARENT && bounded) {
            return View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.EXACTLY);
        }
        if (preferred == ViewGroup.LayoutParams.WRAP_CONTENT && bounded) {
            return View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.AT_MOST);
        }
        return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    }
}

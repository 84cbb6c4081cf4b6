// Stand-in for AppCompat's ViewUtils.isLayoutRtl.
package app.core;

import android.view.View;

public final class RtlUtils {
    private RtlUtils() {
    }

    public static boolean isLayoutRtl(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}

// Stand-in for AppCompat's ThemeUtils.checkAppCompatTheme: logs when the theme lacks the AppCompat colour
// attributes, as AppCompat does; nothing more.
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.Log;
import android.view.View;

public final class ThemeChecks {
    private ThemeChecks() {
    }

    public static void check(View view, Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[] {android.R.attr.colorPrimary});
        try {
            if (!a.hasValue(0)) {
                Log.e("ThemeUtils", "View " + view.getClass() + " is an AppCompat widget that can only be used with a"
                        + " Theme.AppCompat theme (or descendant).");
            }
        } finally {
            a.recycle();
        }
    }
}

// Stand-in for AppCompat's TintContextWrapper check: any context is accepted as it is.
package app.core;

import android.content.Context;

public final class ContextChecks {
    private ContextChecks() {
    }

    public static Context check(Context context) {
        return context;
    }
}

// Stand-in (renamed) for Compose UI's API 31 helper: the font-weight adjustment of the configuration.
package app.core;

import android.content.Context;

public final class Api31Helper {
    public static final Api31Helper instance = new Api31Helper();

    public int read(Context context) {
        return context.getResources().getConfiguration().fontWeightAdjustment;
    }
}

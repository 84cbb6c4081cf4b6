// Stand-in for AndroidX profileinstaller's ProfileInstaller result step, renamed: logs the end of an install.
package app.core;

import android.content.Context;
import android.util.Log;

public final class InstallFinisher {
    private InstallFinisher() {
    }

    /** Called once at the end of every install; written: the profile was written by a forced install. */
    public static void complete(Context context, boolean written) {
        Log.d("ProfileInstaller", "Install finished for " + context.getPackageName() + (written ? " (written)" : ""));
    }
}

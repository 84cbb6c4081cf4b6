package app.core;

import android.content.Context;

/** Whether the app carries the TV app for a brand (the bundled .wgt/.ipk/.apk asset), so it can be installed. */
public final class TvAppChecks {
    private TvAppChecks() {
    }

    public static boolean isInstalled(Context context, DeviceType brand) {
        return ComposeUtils.isBrandPackageAvailable(context, brand);
    }
}

/*
 * Receives the status broadcast of an update install session. A status of -1 starts the
 * confirmation activity carried in the intent. Status 0 is only logged, and every other status,
 * like a failed confirmation launch, goes to AppUpdater.onInstallStatus.
 */
package com.taldelor.mobile.update;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.core.AppHelpers;
import app.core.AppUpdater;
import app.core.Logger2;
import app.core.ParcelableExtras;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateInstallReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // A missing status extra reads as 1 and so takes the default branch.
        int status = intent.getIntExtra("android.content.pm.extra.STATUS", 1);
        String message = intent.getStringExtra("android.content.pm.extra.STATUS_MESSAGE");
        switch (status) {
            case -1:
                // From API 33 a helper reads the nested intent; older releases use the untyped
                // getParcelableExtra.
                Intent confirmIntent = Build.VERSION.SDK_INT >= 33
                    ? (Intent)ParcelableExtras.getConfirmationIntent(intent)
                    : (Intent)intent.getParcelableExtra("android.intent.extra.INTENT");
                try {
                    if (confirmIntent != null) {
                        context.startActivity(confirmIntent.addFlags(268435456));
                    } else {
                        // A missing confirmation intent is thrown so it takes the same reporting
                        // path as a failed startActivity.
                        throw new IllegalStateException("no confirmation intent");
                    }
                } catch (RuntimeException e) {
                    AppUpdater updater = AppUpdater.INSTANCE;
                    // Reports status -1 with the exception's message in place of the broadcast's
                    // message.
                    AppUpdater.onInstallStatus(status, e.getMessage());
                }
                break;
            case 0:
                Logger2.log("SubsAppUpdate", "installed");
                break;
            default:
                AppUpdater updater = AppUpdater.INSTANCE;
                // Passes the status and the broadcast's message on unchanged.
                AppUpdater.onInstallStatus(status, message);
                break;
        }
    }
}

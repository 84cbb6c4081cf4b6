/*
 * Runs one of three click actions chosen by kind, each ending with Unit. Kind 0 deletes the
 * startup marker file and its temporary copy, turns off safe mode, makes sure app services exist
 * and recreates the main activity. Kind 1 stops the translation service. Every other kind opens
 * the phone subtitle screen.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.taldelor.mobile.TaldeLorApp;
import com.taldelor.mobile.ui.MainActivity;
import com.taldelor.mobile.ui.PhoneSubtitleActivity;

import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityAction implements ClickAction2 {
    public final int kind;
    public final MainActivity activity;

    public ActivityAction(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Clear the startup markers and restart the activity.
                Activity activity = this.activity;
                Application application = activity.getApplication();
                File filesDir = application.getFilesDir();
                // A failure while deleting is passed to createFailure and that result is dropped,
                // so the restart still goes ahead.
                try {
                    new File(filesDir, "startup-marker.txt").delete();
                    new File(filesDir, "startup-marker.txt.tmp").delete();
                } catch (Throwable th) {
                    ExceptionsKt.createFailure(th);
                }
                TaldeLorApp.safeMode = false;
                // Services are set up only when none exist yet, and this is done before recreate()
                // so the rebuilt activity finds them.
                if (AppServices.current == null) {
                    AppServices.initialize(application);
                }
                activity.recreate();
                return Unit.INSTANCE;
            case 1:
                SecondScreenManager.stopTranslationService(this.activity);
                return Unit.INSTANCE;
            default:
                Context context = this.activity;
                context.startActivity(new Intent(context, PhoneSubtitleActivity.class));
                return Unit.INSTANCE;
        }
    }
}

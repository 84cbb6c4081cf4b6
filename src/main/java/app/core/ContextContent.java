package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.targamgi.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A card body that needs the context (kind 0: the availability card of AppHelpers.AvailabilityCard): a button that
 * opens the app's page in the system settings, where the setting the card is about is changed; the card checks
 * again when the window regains focus. (What the card says was not kept; only its settings button is written.)
 * Takes (scope, composer, changed).
 */
public final class ContextContent implements Function3 {
    public final Context context;
    public final int kind;

    public ContextContent(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    /** Opens the app's details page in the system settings. */
    public static void openAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        Clock open = () -> {
            openAppSettings(context);
            return Unit.INSTANCE;
        };
        Widgets.textButton(StringResources.stringResource(R.string.update_open_settings, composer), null, 0L, open, composer, 0, 2);
        return Unit.INSTANCE;
    }
}

package app.core;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A remembered opener for links and intents of the composition's Context: given an Intent it starts it, given
 * text it opens it as a URL (ACTION_VIEW). A missing handler is ignored.
 */
public final class LinkLauncher implements Function1 {
    public final Context context;

    public LinkLauncher(Context context) {
        this.context = context;
    }

    public static Function1 remember(UiComposer composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        Object held = composer.rememberedValue();
        if (!(held instanceof LinkLauncher) || ((LinkLauncher) held).context != context) {
            held = new LinkLauncher(context);
            composer.updateRememberedValue(held);
        }
        return (Function1) held;
    }

    @Override
    public Object invoke(Object target) {
        Intent intent = target instanceof Intent ? (Intent) target : new Intent(Intent.ACTION_VIEW, Uri.parse(String.valueOf(target)));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException | SecurityException e) {
            Logger2.log("TaldeLorTvInstall", "Bağlantı açılamadı: " + e);
        }
        return Unit.INSTANCE;
    }
}

package app.core;

import android.content.Context;

import com.targamgi.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The live-status screen's actions under the body: stop (primary) while a session runs, or start otherwise, and
 * the phone view (secondary).
 */
public final class StatusActions implements Function3 {
    public final LiveStatus status;
    public final Clock onPrimary;
    public final Clock onSecondary;
    public final Context context;

    public StatusActions(LiveStatus status, Clock onPrimary, Clock onSecondary, Context context) {
        this.status = status;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.context = context;
    }

    @Override
    public Object invoke(Object scope, Object composerObject, Object changed) {
        UiComposer composer = (UiComposer) composerObject;
        composer.startReplaceGroup(-1595845260);
        Widgets.primaryButton(StringResources.stringResource(status.running ? R.string.stop : R.string.start, composer), null, true, onPrimary, composer, 0, 2);
        if (onSecondary != null) {
            ThemeComponentsKt.outlinedActionButton(StringResources.stringResource(R.string.main_phone_view, composer), null, true, onSecondary, composer, 0, 6);
        }
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}

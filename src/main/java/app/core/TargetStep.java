package app.core;

import android.content.SharedPreferences;

import com.targamgi.app.R;
import com.taldelor.mobile.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The "target" setup step (where the subtitles are shown), of which the first commit keeps only parts: the
 * phone-only row (TvPlaceContent variant 0, which stores the phone as the display target) and the TV set-up
 * (the tvinstall route, whose install marks the setup as done). Continue (the phone is the target until another is stored) marks the
 * setup as done ("onboarded") and goes on where the setup stands (MainActivity.routeToCurrentScreen).
 */
public final class TargetStep {
    private TargetStep() {
    }

    public static void compose(MainActivity activity, NavRouter navRouter, SettingsStore settings, Function0 onBack, UiComposer composer) {
        composer.startReplaceGroup(-1409260130);
        Object remembered = composer.rememberedValue();
        if (remembered == DispatcherHolder.pool) {
            remembered = new SnapshotMutableState(settings.getDeviceScope());
            composer.updateRememberedValue(remembered);
        }
        MutableValue scope = (MutableValue) remembered;
        Object rememberedType = composer.rememberedValue();
        if (rememberedType == DispatcherHolder.pool) {
            rememberedType = new SnapshotMutableState(null);
            composer.updateRememberedValue(rememberedType);
        }
        MutableValue type = (MutableValue) rememberedType;
        Clock onContinue = () -> {
            HashUtils.putBoolean((SharedPreferences) settings.prefs, "onboarded", true);
            MainActivity.routeToCurrentScreen(navRouter);
            return Unit.INSTANCE;
        };
        Clock onTv = new ScreenNavigationAction(navRouter, 5);
        ComposableReference body = LambdaFactory.rememberComposableLambda(-1409260131, (Function3) (s, c, f) -> {
            UiComposer inner = (UiComposer) c;
            TextComposable.Text(UiUtilsKt.format(R.string.setup_step, new Object[]{3}, inner), null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, inner, 0, 0, 131070);
            new TvPlaceContent(false, settings, onTv, scope, type).invoke(ModifierCompanion.INSTANCE, inner, 0);
            ThemeComponentsKt.outlinedActionButton(StringResources.stringResource(R.string.main_target_tv, inner), null, true, onTv, inner, 0, 6);
            ThemeComponentsKt.primaryButton(StringResources.stringResource(R.string.next_continue, inner), null, true, onContinue, inner, 0, 2);
            return Unit.INSTANCE;
        }, composer);
        ThemeComponentsKt.themedProvider(LambdaFactory.rememberComposableLambda(-1409260132, new SectionContent(onBack, null, 6), composer), null,
                false, body, composer, 3078, 2);
        composer.end(false);
    }
}

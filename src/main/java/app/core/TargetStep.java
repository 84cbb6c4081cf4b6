package app.core;

import android.content.SharedPreferences;

import com.targamgi.app.R;
import com.taldelor.mobile.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The "target" setup step (where the subtitles are shown), of which the first commit keeps only parts: the
 * phone-only row (TvPlaceContent variant 0, which stores the phone as the display target), the part for the chosen
 * kind of screen (TranslatorCard: a TV brand's picker, the browser and phone guides) and the TV set-up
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
        // the chosen kind of screen: the TV the TV app was installed on, else none yet
        LanguageInfo tvApp = settings.getTvApp();
        MutableValue type = RouteContent.state(composer, tvApp == null ? null : DeviceType2.valueOf(tvApp.brand.name()));
        // the TV picker's states (TranslatorCard): the TVs found, the TV app's TV, the chosen address, the
        // unlisted-TV dialog and the brand to connect to
        MutableValue tvs = RouteContent.state(composer, kotlin.collections.CollectionsKt.emptyList());
        MutableValue installed = RouteContent.state(composer, tvApp);
        MutableValue host = RouteContent.state(composer, tvApp == null ? "" : tvApp.host);
        MutableValue unlisted = RouteContent.state(composer, false);
        MutableValue connectTo = RouteContent.state(composer, null);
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
            // the chosen kind's part: a TV brand's picker (its install button opens the TV set-up), the browser or
            // phone guide, or the chooser for a screen not in the list
            DeviceType2 chosen = (DeviceType2) type.getValue();
            DeviceType brand = chosen == null || chosen.ordinal() > DeviceType2.SAMSUNG.ordinal() ? null : DeviceType.valueOf(chosen.name());
            new TranslatorCard(brand, ColorConstants.label(brand, inner), settings, (Function1) b -> onTv.invoke(), false,
                    onTv, chosen, activity, tvs, installed, host, scope, type, unlisted, connectTo)
                    .invoke(TileScope.INSTANCE, inner, 0);
            ThemeComponentsKt.outlinedActionButton(StringResources.stringResource(R.string.main_target_tv, inner), null, true, onTv, inner, 0, 6);
            ThemeComponentsKt.primaryButton(StringResources.stringResource(R.string.next_continue, inner), null, true, onContinue, inner, 0, 2);
            return Unit.INSTANCE;
        }, composer);
        ThemeComponentsKt.themedProvider(LambdaFactory.rememberComposableLambda(-1409260132, new SectionContent(onBack, null, 6), composer), null,
                false, body, composer, 3078, 2);
        composer.end(false);
    }
}

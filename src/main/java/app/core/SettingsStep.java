package app.core;

import com.taldelor.mobile.ui.MainActivity;

import kotlin.Unit;

/**
 * The settings route. The first commit keeps the settings screen's body (SettingsScreenContent2, its sections
 * chosen by a section number: 0 the main list with the engine tile; 1, 2, 3 and 5 the sections the list opens)
 * but not the screen that holds its states; this holds them, each starting from the stored setting, and shows
 * the body under the app's top bar. Back leaves a section for the main list, and the main list for the
 * screen before.
 */
public final class SettingsStep {
    private SettingsStep() {
    }

    private static MutableValue state(UiComposer composer, Object initial) {
        Object remembered = composer.rememberedValue();
        if (remembered == DispatcherHolder.pool) {
            remembered = new SnapshotMutableState(initial);
            composer.updateRememberedValue(remembered);
        }
        return (MutableValue) remembered;
    }

    public static void compose(MainActivity activity, NavRouter navRouter, SettingsStore settings, Clock onBack, UiComposer composer) {
        composer.startReplaceGroup(-1409260140);
        MutableValue section = state(composer, 0);
        MutableValue style = state(composer, settings.getTranslationStyle());
        MutableValue keyRemovable = state(composer, false);
        MutableValue apiKey = state(composer, "");
        MutableValue keyRejected = state(composer, false);
        MutableValue keyNotStored = state(composer, false);
        MutableValue engine = state(composer, settings.getEngine());
        MutableValue keyChecking = state(composer, false);
        Object rememberedScope = composer.rememberedValue();
        if (rememberedScope == DispatcherHolder.pool) {
            rememberedScope = Effects.createCompositionScope(composer);
            composer.updateRememberedValue(rememberedScope);
        }
        CoroutineScopeImpl scope = (CoroutineScopeImpl) rememberedScope;
        Clock back = () -> {
            if (((Number) section.getValue()).intValue() != 0) {
                section.setValue(0);
            } else {
                onBack.invoke();
            }
            return Unit.INSTANCE;
        };
        Clock none = () -> Unit.INSTANCE;
        SettingsScreenContent2 body = new SettingsScreenContent2(settings, new ScreenNavigationAction(navRouter, 6), new ScreenNavigationAction(navRouter, 5),
                back, activity, section, style, new ScreenNavigationAction(navRouter, 7), 0, keyRemovable, apiKey, keyRejected, keyNotStored, scope,
                engine, keyChecking, null, null, null, null, null, null, null, null, null, null, none, none, none);
        CommonOps.backHandler(((Number) section.getValue()).intValue() != 0, back, composer, 0, 0);
        ThemeComponentsKt.themedProvider(LambdaFactory.rememberComposableLambda(-1409260141, new SectionContent(back, null, 7), composer), null,
                false, LambdaFactory.rememberComposableLambda(-1409260142, body, composer), composer, 3078, 2);
        composer.end(false);
    }
}

package app.core;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The profile route (game profiles). The first commit keeps the game profiles tile (GameProfilesTile: the stored
 * area profiles, each with its use link or in-use note and its menu, and the editor that makes, renames or
 * copies one) but not the screen that holds its states; this holds them and shows the tile under the app's top
 * bar. The list is read again from SettingsStore whenever the tile bumps its revision (a save, a profile put in
 * use); a profile the menu marks for deletion is taken out of the stored list.
 */
public final class ProfileStep {
    private ProfileStep() {
    }

    private static MutableValue state(UiComposer composer, Object initial) {
        Object remembered = composer.rememberedValue();
        if (remembered == DispatcherHolder.pool) {
            remembered = initial instanceof MutableValue ? initial : new SnapshotMutableState(initial);
            composer.updateRememberedValue(remembered);
        }
        return (MutableValue) remembered;
    }

    public static void compose(SettingsStore settings, Function0 onBack, UiComposer composer) {
        composer.startReplaceGroup(-1409260160);
        MutableValue dialogOpen = state(composer, Boolean.FALSE);
        MutableValue selectedProfile = state(composer, null);
        MutableValue editText = state(composer, "");
        MutableValue editError = state(composer, null);
        CounterState revision = (CounterState) state(composer, new CounterState(0));
        MutableValue pendingDelete = state(composer, null);
        revision.getCount();
        AreaProfile doomed = (AreaProfile) pendingDelete.getValue();
        if (doomed != null) {
            java.util.ArrayList<AreaProfile> kept = new java.util.ArrayList<>((List<AreaProfile>) settings.getAreaProfiles());
            kept.remove(doomed);
            settings.saveAreaProfiles(kept);
            if (doomed.key.equals(settings.getActiveAreaProfile())) {
                settings.setActiveAreaProfile(null);
            }
            pendingDelete.setValue(null);
        }
        List profiles = settings.getAreaProfiles();
        StreamSession session = SessionState2.store;
        // the editor offers the game in force as the new profile's name
        String title = session.currentTitle;
        GameProfilesTile tile = new GameProfilesTile(profiles, dialogOpen, selectedProfile, editText, editError, session, settings,
                title == null ? "" : title, title, revision, settings.getActiveAreaProfile(), pendingDelete);
        Function3 body = (scope, composerArg, changed) -> {
            UiComposer inner = (UiComposer) composerArg;
            ThemeComponentsKt.tileCard(androidx.compose.foundation.layout.c.a, null, null, null,
                    AppHelpers.rememberValue(-1409260161, tile, inner), inner, 24582, 14);
            return Unit.INSTANCE;
        };
        ThemeComponentsKt.themedProvider(LambdaFactory.rememberComposableLambda(-1409260162, new SectionContent(onBack, null, 8), composer), null,
                false, LambdaFactory.rememberComposableLambda(-1409260163, body, composer), composer, 3078, 2);
        composer.end(false);
    }
}

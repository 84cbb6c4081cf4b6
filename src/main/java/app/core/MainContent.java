package app.core;

import com.targamgi.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The main screen's body, composed for the running state (AnimatedContent's content: scope, running, composer,
 * changed flags). Under the top row (menu): while a session runs, the live tile (TileRenderer kind 1) with the
 * live-status controls (ScreenScaffoldContent2 kind 2); otherwise the setup steps that are missing (sign-in or pairing, the display
 * target), the pack row that opens the packs screen, and the start button, enabled once the setup is ready.
 */
public final class MainContent implements Function4 {
    public final LiveStatus status;
    public final ComposableReference menu;
    public final Clock onPrimary;
    public final Clock onStop;
    public final Clock onPhoneView;
    public final Function1 onSelect;
    public final Clock onPacks;
    public final boolean ready;
    public final Clock onPairing;
    public final Repository repository;
    public final Clock onTarget;
    public final Clock onStart;
    public final boolean usesAccount;

    public MainContent(LiveStatus status, ComposableReference menu, Clock onPrimary, Clock onStop, Clock onPhoneView, Function1 onSelect, Clock onPacks,
            boolean ready, Clock onPairing, Repository repository, Clock onTarget, Clock onStart, boolean usesAccount) {
        this.status = status;
        this.menu = menu;
        this.onPrimary = onPrimary;
        this.onStop = onStop;
        this.onPhoneView = onPhoneView;
        this.onSelect = onSelect;
        this.onPacks = onPacks;
        this.ready = ready;
        this.onPairing = onPairing;
        this.repository = repository;
        this.onTarget = onTarget;
        this.onStart = onStart;
        this.usesAccount = usesAccount;
    }

    @Override
    public Object invoke(Object scope, Object runningObject, Object composerObject, Object changed) {
        UiComposer composer = (UiComposer) composerObject;
        boolean running = Boolean.TRUE.equals(runningObject);
        composer.startReplaceGroup(running ? 1683447078 : 1683447079);
        menu.invoke(composer, 0);
        if (running) {
            ThemeComponentsKt.tileCard(androidx.compose.foundation.layout.c.a, null, null, null,
                    AppHelpers.rememberValue(-2053717160, new TileRenderer(status, onStop, onPacks, Duration.SYSTEM, onSelect), composer), composer, 24582, 14);
            // the live-status controls: phone view, test subtitle, stop (exit in a demo)
            new ScreenScaffoldContent2(status, onStop, onPhoneView, (android.content.Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b))
                    .invoke(TileScope.INSTANCE, composer, 0);
        } else {
            if (!ready) {
                // Sign in (account consoles) or pair the console first.
                ThemeComponentsKt.outlinedActionButton(StringResources.stringResource(R.string.pair_title, composer), null, true, usesAccount ? onPrimary : onPairing, composer, 0, 6);
            }
            ThemeComponentsKt.outlinedActionButton(StringResources.stringResource(R.string.main_target_tv, composer), null, true, onTarget, composer, 0, 6);
            // The pack row (the packs the session uses) opens the packs screen.
            AppHelpers.ArLayer(onPacks, null, composer, 0, 2);
            Widgets.primaryButton(StringResources.stringResource(R.string.start, composer), null, ready, onStart, composer, 0, 2);
        }
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}

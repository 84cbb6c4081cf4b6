package app.core;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The subscribe route, opened from the account page while it says access has ended. The first commit keeps its
 * pieces but not the screen: the plans tile (ScreenContent kind 0, the account's paid_plans), the contact line
 * (ScreenComposables2.subscribeContactTile), the retry (ScreenScaffoldContent2 kind 0: BackgroundTask2 kind 0,
 * SubscriptionStatusUpdater) with its message, and the subscribe_screen event (SubscribeScreenCoroutine). Once the
 * account allows access again the screen gives way.
 */
public final class SubscribeStep {
    private SubscribeStep() {
    }

    public static void compose(Function0 onBack, UiComposer composer) {
        composer.startReplaceGroup(-1409260170);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        ConfigModel account = (ConfigModel) AccountSection.accountState(composer).getValue();
        MutableValue checking = RouteContent.state(composer, Boolean.FALSE);
        MutableValue message = RouteContent.state(composer, null);
        Object rememberedScope = composer.rememberedValue();
        if (rememberedScope == DispatcherHolder.pool) {
            rememberedScope = Effects.createCompositionScope(composer);
            composer.updateRememberedValue(rememberedScope);
        }
        CoroutineScopeImpl scope = (CoroutineScopeImpl) rememberedScope;
        Effects.launchedEffect(Unit.INSTANCE, composer, (Function2) new SubscribeScreenCoroutine(2, null));
        if (account != null && !CloseableUtil.isAccessBlocked(account, (Config) SubsAccess.accessState.getValue(), SubsAccess.getMonotonicClockMs())) {
            Effects.sideEffect(onBack, composer);
        }
        List plans = account != null ? account.plans : Collections.emptyList();
        Function3 body = (s, c, f) -> {
            UiComposer inner = (UiComposer) c;
            FillElement fill = androidx.compose.foundation.layout.c.a;
            ThemeComponentsKt.tileCard(fill, null, null, null, AppHelpers.rememberValue(-1409260171, new ScreenContent(0, plans), inner),
                    inner, 24582, 14);
            ThemeComponentsKt.tileCard(fill, null, null, null, AppHelpers.rememberValue(-1409260172, ScreenComposables2.subscribeContactTile,
                    inner), inner, 24582, 14);
            new ScreenScaffoldContent2(scope, context, checking, message, 0).invoke(s, inner, 0);
            String text = (String) message.getValue();
            if (text != null) {
                ThemeComponentsKt.styledText(text, 0L, null, inner, 0, 6);
            }
            return Unit.INSTANCE;
        };
        ThemeComponentsKt.themedProvider(LambdaFactory.rememberComposableLambda(-1409260173, new SectionContent(onBack, null, 8), composer), null,
                false, LambdaFactory.rememberComposableLambda(-1409260174, body, composer), composer, 3078, 2);
        composer.end(false);
    }
}

package app.core;

import com.targamgi.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The LG install screen of the tvinstall route, and the slot-table failure helper. Each screen is
 * the install top bar, the brand picker (brandContent) and the brand's steps; the install itself runs from
 * LgInstallTask.
 */
public final class TvInstallScreens {
    private TvInstallScreens() {
    }

    public static void showLgInstallScreen(Function0 onBack, Function0 onClose, ComposableReference brandContent, LanguageInfo session, UiComposer composer, int changed) {
        LgInstallScreen.show(onBack, onClose, brandContent, session, composer);
    }

    private static void showBrandScreen(int key, Function0 onBack, ComposableReference brandContent, UiComposer composer, Function2 steps) {
        composer.startReplaceGroup(-2104331 + key);
        ComposableReference body = LambdaFactory.rememberComposableLambda(-2104400 + key, (Function2) (c, f) -> {
            brandContent.invoke(c, 0);
            steps.invoke(c, 0);
            return Unit.INSTANCE;
        }, composer);
        ThemeComponentsKt.themedProvider(LambdaFactory.rememberComposableLambda(-2104500 + key, new ActionHandler(onBack, 12), composer), null, false, body, composer, 3078, 6);
        composer.end(false);
    }

    /** The slot table's internal-error report: always throws. */
    public static void throwUnexpected(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + ").");
    }
}

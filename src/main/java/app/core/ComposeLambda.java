/*
 * Renders one of three small composable bodies, chosen by kind: kind 0 renders the Placeholders
 * content, kind 2 renders a Text of the app_name string, and any other kind renders a Text of the
 * tv_pair_title string. Each invoke receives the composer and the changed bitmask as its two
 * Function2 arguments and returns Unit, so the shared constants can be passed wherever a
 * two-argument content lambda is expected.
 */
package app.core;

import com.targamgi.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements Function2 {
    public static final ComposeLambda PLACEHOLDER = new ComposeLambda(0);
    public static final ComposeLambda PAIR_TITLE = new ComposeLambda(1);
    /** Header of the retry/update screen (ConfigHolder): the app's name. */
    public static final ComposeLambda launchScreen = new ComposeLambda(2);
    /**
     * Selects the branch in invoke; it is fixed at construction and never changes.
     */
    public final int kind;

    public ComposeLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    // The body is skipped only when the low two bits of the changed mask equal 2
                    // and the composer reports it may skip, e.g. changed 6 gives 6 & 3 = 2 and may
                    // skip, while changed 1 always renders.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipGroup();
                    } else {
                        Placeholders.content(null, null, null, null, composer, 0, 15);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipGroup();
                    } else {
                        TextComposable.Text(StringResources.get(R.string.app_name, composer), null, 0L, 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            // The default branch serves kind 1 (PAIR_TITLE) and any other kind that is neither 0
            // nor 2.
            default:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipGroup();
                    } else {
                        TextComposable.Text(StringResources.get(R.string.tv_pair_title, composer), null, 0L, 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}

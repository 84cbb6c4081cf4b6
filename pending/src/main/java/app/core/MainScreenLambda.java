package app.core;

import com.targamgi.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * The phone subtitle screen's top overlay (a BoxWithConstraints content): while the status asks for the
 * "subtitles are off on the console" tip, it shows that tip in the muted caption style.
 */
public final class MainScreenLambda implements Function3 {
    public final MutableValue status;
    public final boolean compact;

    public MainScreenLambda(MutableValue status, boolean compact) {
        this.status = status;
        this.compact = compact;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        composer.startReplaceGroup(-673621014);
        LiveStatus current = (LiveStatus) this.status.getValue();
        if (current != null && current.subtitleOffTip) {
            ComposeHelpers.CaptionText(StringResources.stringResource(R.string.subtitle_off_tip, composer), ColorTokens.muted, composer, 0, 0);
        }
        composer.end(false);
        return Unit.INSTANCE;
    }
}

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
    /** -1: the subtitle overlay above; 0: one found Android TV's tile on the install screen (item, selected). */
    public final int kind;
    public final Object item;

    public MainScreenLambda(MutableValue status, boolean compact) {
        this.status = status;
        this.compact = compact;
        this.kind = -1;
        this.item = null;
    }

    /** Kind 0: the tile content of a found Android TV (an AndroidCandidate): its name and address (the tile itself shows the choice). */
    public MainScreenLambda(int kind, Object item, boolean selected) {
        this.status = null;
        this.compact = selected;
        this.kind = kind;
        this.item = item;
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
        if (this.kind == 0) {
            AndroidCandidate tv = (AndroidCandidate) this.item;
            composer.startReplaceGroup(150723300);
            String name = tv.name == null || tv.name.isEmpty() ? tv.host : tv.name;
            TextComposable.Text(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 131070);
            ComposeHelpers.CaptionText(tv.host, ColorTokens.muted, composer, 0, 0);
            composer.end(false);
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

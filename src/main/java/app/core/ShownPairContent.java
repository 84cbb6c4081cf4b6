package app.core;

import com.targamgi.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The live tile's last line (kind 1): the translation in the primary colour over the recognised text in the
 * secondary one, or the waiting text while no line has been shown.
 */
public final class ShownPairContent implements Function3 {
    public final ShownPair pair;
    public final int kind;

    public ShownPairContent(ShownPair pair, int kind) {
        this.pair = pair;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerObject, Object changed) {
        UiComposer composer = (UiComposer) composerObject;
        composer.startReplaceGroup(1480211311);
        if (pair == null) {
            ComposeHelpers.CaptionText(StringResources.stringResource(R.string.subtitle_waiting, composer), TypographyTokens.textSecondary, composer, 0, 0);
        } else {
            String translation = pair.translation != null ? pair.translation : "";
            ComposeHelpers.CaptionText(translation, TypographyTokens.textPrimary, composer, 0, 0);
            if (pair.source != null && !pair.source.equals(translation)) {
                ComposeHelpers.CaptionText(pair.source, TypographyTokens.textSecondary, composer, 0, 0);
            }
        }
        composer.end(false);
        return Unit.INSTANCE;
    }
}

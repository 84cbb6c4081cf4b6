/*
 * Resolves the text label for one text-action menu entry inside a composition: the index stored at
 * construction picks one of the platform's cut, copy, paste or select-all strings, which is then
 * looked up through stringResource with the composer passed to invoke.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class ActionLabelProvider extends Lambda implements Function2 {
    public final int actionIndex;

    public ActionLabelProvider(int actionIndex) {
        super(2);
        this.actionIndex = actionIndex;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        UiComposer composer = (UiComposer)composerArg;
        ((Number)changed).intValue();
        composer.startReplaceableGroup(-1451087197);
        int labelId;
        // Index 1 maps to cut, 2 to copy, 3 to paste and 4 to select all; any other value reaches
        // throw null, which raises a NullPointerException.
        switch (this.actionIndex) {
            case 1:
                labelId = android.R.string.cut;
                break;
            case 2:
                labelId = android.R.string.copy;
                break;
            case 3:
                labelId = android.R.string.paste;
                break;
            case 4:
                labelId = android.R.string.selectAll;
                break;
            default:
                throw null;
        }
        String label = UiUtilsKt.stringResource(labelId, composer);
        composer.endReplaceableGroup(false);
        return label;
    }
}

package app.core;

import com.targamgi.app.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable slots of the entries screen, picked by kind. Kind 0, (onBack, groups): the top bar, a back button, the
 * screen's title and the number of pack groups. Kind 1, (context, dialog): the dialog's text, its message. Takes
 * (composer, changed) or (scope, composer, changed).
 */
public final class IndexedContent implements Function2, Function3 {
    public final int kind;
    public final Object first;
    public final Object second;

    public IndexedContent(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return invoke(null, composer, changed);
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        if (kind == 0) {
            Clock onBack = (Clock) first;
            List groups = (List) second;
            String back = StringResources.stringResource(R.string.back, composer);
            String title = StringResources.stringResource(R.string.settings_packs, composer);
            ButtonLayoutFactory.layout(composer, ModifierCompanion.INSTANCE, new ButtonLayout(false, Arrangement2.spacedBy(8f), Alignments.MIDDLE), () -> {
                Widgets.textButton(back, null, 0L, onBack, composer, 0, 2);
                Widgets.note(title, 0L, composer, 0, 2);
                Widgets.badge(String.valueOf(groups.size()), null, false, composer, 0, 2);
            });
        } else {
            DialogState dialog = (DialogState) second;
            Widgets.note(dialog.message != null ? dialog.message : "", 0L, composer, 0, 2);
        }
        return Unit.INSTANCE;
    }
}

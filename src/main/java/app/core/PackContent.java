package app.core;

import com.targamgi.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The translation-pack card's body (kind 3): the pack in use ("running pack: title"), its number of lines, and a
 * close button that runs onDismiss. Takes (scope, composer, changed).
 */
public final class PackContent implements Function3 {
    public final int kind;
    public final Clock onDismiss;
    public final PackInfo pack;

    public PackContent(int kind, Clock onDismiss, PackInfo pack) {
        this.kind = kind;
        this.onDismiss = onDismiss;
        this.pack = pack;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        String title = pack.title != null ? pack.title : pack.id;
        Widgets.note(StringResources.stringResourceWithArgs(R.string.running_pack, new Object[]{title}, composer), 0L, composer, 0, 2);
        Widgets.note(String.valueOf(pack.lineCount), 0L, composer, 0, 2);
        Widgets.textButton(StringResources.stringResource(R.string.close, composer), null, 0L, onDismiss, composer, 0, 2);
        return Unit.INSTANCE;
    }
}

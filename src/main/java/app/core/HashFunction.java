package app.core;

import com.targamgi.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Composable bodies held by HashConstants' ComposableReferences (scope, composer, changed). MIX_B is
 * the label of the settings dialog's dismiss button (it sets the dialog's visible state to false).
 * MIX_A and MIX_C are referenced but their content is not known from their callers; they compose
 * an empty group.
 */
public final class HashFunction implements Function3 {
    public static final HashFunction MIX_A = new HashFunction(0);
    public static final HashFunction MIX_B = new HashFunction(1);
    public static final HashFunction MIX_C = new HashFunction(2);

    public final int kind;

    public HashFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (this.kind == 1) {
            TextComposable.Text(StringResources.stringResource(R.string.close, composer), null, 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.startReplaceGroup(-1102 - this.kind);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}

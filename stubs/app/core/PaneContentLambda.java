// Stand-in for a renamed navigation-compose lambda group, picked by kind. Kind 12 (NavHost's content for one back-stack
// entry): runs the entry's destination content, a (NavScope, BackStackEntry, composer, changed) block.
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class PaneContentLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final BackStackEntry entry;
    public final NavScope scope;

    public PaneContentLambda(int kind, BackStackEntry entry, NavScope scope) {
        this.kind = kind;
        this.entry = entry;
        this.scope = scope;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Object content = entry.destination.content;
        if (content != null) {
            ((Function4) content).invoke(scope, entry, composer, 0);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Predicate over FocusTargetNode values that asks NodeHelpers.evaluate about each node, using the
 * FocusDirection holder's value, and answers with a Boolean.
 */
package app.core;

import app.core.FocusTargetNode;
import kotlin.jvm.internal.Lambda;
import app.core.FocusDirection;
import kotlin.jvm.functions.Function1;
import app.core.NodeHelpers;

public final class FilterPredicate extends Lambda implements Function1 {
    /**
     * Selects the switch branch, but both branches run the same evaluation, so every kind gives
     * the same answer.
     */
    public final int kind;
    public final FocusDirection holder;

    public FilterPredicate(FocusDirection holder, int kind) {
        // Arity one: the lambda takes a single node.
        super(1);
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // A null from NodeHelpers.evaluate is treated as true, so an undecided item is kept.
                Boolean isBetterCandidate = NodeHelpers.evaluate((FocusTargetNode) obj, this.holder.value);
                return Boolean.valueOf(isBetterCandidate != null ? isBetterCandidate.booleanValue() : true);
            default:
                Boolean isBetterCandidate2 = NodeHelpers.evaluate((FocusTargetNode) obj, this.holder.value);
                return Boolean.valueOf(isBetterCandidate2 != null ? isBetterCandidate2.booleanValue() : true);
        }
    }
}

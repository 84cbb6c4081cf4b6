/*
 * Stores two arguments, the caller's changed flags and a kind. When invoked with a composer, it
 * calls one of three AppHelpers composables and casts first and second to that composable's
 * parameter types.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Reruns an AppHelpers composable: kind 3 EmptyState, 4 StatusLabel, 5 EntriesScreen. */
public final class RestartLambda implements Function2<Object, Object, Object> {
    private final Object first;
    private final Object second;
    private final int changed;
    private final int kind;

    public RestartLambda(int changed, int kind, Object first, Object second) {
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * Takes the same values in another order and hands them to the main constructor.
     */
    public RestartLambda(Object first, int changed, int kind, Object second) {
        this(changed, kind, first, second);
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        UiComposer c = (UiComposer) composer;
        // Sets the lowest bit of changed before ChangedFlags.updateChangedFlags, and every branch
        // gets these same flags.
        int flags = ChangedFlags.updateChangedFlags(changed | 1);
        if (kind == 5) {
            AppHelpers.EntriesScreen((Clock) first, (String) second, c, flags);
        } else if (kind == 4) {
            AppHelpers.StatusLabel((LiveStatus) first, (Modifier) second, c, flags);
        } else {
            AppHelpers.EmptyState((Modifier) first, (Clock) second, c, flags);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Stores the arguments of one ExceptionsKt.UpdateVersionInfo call and replays them as a
 * two-argument function that takes a UiComposer and an Integer.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScopeUpdateInvoker implements Function2 {
    public final UpdateInfo scope;
    public final boolean flagB;
    public final boolean flagC;
    public final int keyA;
    public final int keyB;

    public ScopeUpdateInvoker(UpdateInfo scope, boolean flagB, boolean flagC, int keyA, int keyB) {
        this.scope = scope;
        this.flagB = flagB;
        this.flagC = flagC;
        this.keyA = keyA;
        this.keyB = keyB;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The second argument is cast to Integer and getClass() is called on it, so null throws;
        // its number is not used.
        UiComposer p12 = (UiComposer) p1;
        ((Integer) p2).getClass();
        // Only keyA gets bit 0 set and goes through updateChangedFlags; keyB is passed on
        // unchanged as the last argument.
        int iUpdateChangedFlags = ChangedFlags.updateChangedFlags(this.keyA | 1);
        UpdateInfo updateInfo = this.scope;
        boolean z = this.flagB;
        int i = this.keyB;
        ExceptionsKt.UpdateVersionInfo(updateInfo, z, this.flagC, p12, iUpdateChangedFlags, i);
        return Unit.INSTANCE;
    }
}

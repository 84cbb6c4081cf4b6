/*
 * One-argument callback that returns Unit. Whatever the kind, the argument is cast to DeviceEntry
 * and checked for null, then passed on with the store and the holders.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Applies a selected DeviceEntry to the four state holders through ColorConstants.selectTv. Both kinds run
 * identical code.
 */
public final class SettingsClickHandler implements Function1 {
    /**
     * Tag given as the last constructor argument; 0 and every other value reach the same call.
     */
    public final int kind;
    public final SettingsStore scope;
    public final MutableValue first;
    public final MutableValue second;
    public final MutableValue third;
    public final MutableValue fourth;

    /**
     * The holders are stored in argument order as first through fourth and passed to selectTv in
     * that order, so swapping constructor arguments changes which holder receives which value.
     */
    public SettingsClickHandler(SettingsStore frameRequest, MutableValue stateHolder2, MutableValue stateHolder22, MutableValue stateHolder23, MutableValue stateHolder24, int i) {
        this.kind = i;
        this.scope = frameRequest;
        this.first = stateHolder2;
        this.second = stateHolder22;
        this.third = stateHolder23;
        this.fourth = stateHolder24;
    }

    @Override // app.core.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                DeviceEntry deviceEntry = (DeviceEntry) obj;
                // A null argument throws here, before selectTv runs.
                Intrinsics.checkNotNullParameter(deviceEntry, "it");
                ColorConstants.selectTv(this.scope, this.first, this.second, this.third, this.fourth, deviceEntry);
                return Unit.INSTANCE;
            default:
                DeviceEntry deviceEntry2 = (DeviceEntry) obj;
                Intrinsics.checkNotNullParameter(deviceEntry2, "it");
                ColorConstants.selectTv(this.scope, this.first, this.second, this.third, this.fourth, deviceEntry2);
                return Unit.INSTANCE;
        }
    }
}

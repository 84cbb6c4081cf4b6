/*
 * One-argument callback that takes a DeviceEntry, first clears the flag value to null, then passes
 * the settings store, the other four values and the entry to ColorConstants.selectTv, and returns
 * Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClearStateCallback implements Function1 {
    public final MutableValue first;
    public final MutableValue fourth;
    public final MutableValue second;
    public final MutableValue third;
    public final MutableValue flag;
    public final SettingsStore scope;

    public ClearStateCallback(final MutableValue flag, final SettingsStore scope, final MutableValue first, final MutableValue second, final MutableValue third, final MutableValue fourth) {
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.scope = scope;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(final Object o) {
        // Any argument that is not a DeviceEntry fails this cast with a ClassCastException.
        final DeviceEntry tv = (DeviceEntry) o;
        this.flag.setValue(null);
        ColorConstants.selectTv(this.scope, this.first, this.second, this.third, this.fourth, tv);
        return Unit.INSTANCE;
    }
}

/*
 * One action class with two behaviours chosen by kind, which each constructor fixes. Kind 1
 * applies a chosen DeviceScope. Kind 0 hands the phone device type and the captured state to
 * ColorConstants.joinWith. The untyped value field holds a DeviceScope for kind 1 and a
 * MutableValue for kind 0, and invoke casts it to match, so kind and value must always be set
 * together.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceSelectionAction implements Clock {
    public final int kind;
    public final SettingsStore state;
    public final boolean phoneOnly;
    public final Clock callback;
    public final MutableValue target;
    public final Object value;

    public DeviceSelectionAction(DeviceScope deviceScope, SettingsStore settingsStore, boolean phoneOnly, Clock callback, MutableValue target) {
        this.kind = 1;
        this.value = deviceScope;
        this.state = settingsStore;
        this.phoneOnly = phoneOnly;
        this.callback = callback;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                DeviceType2 deviceType = DeviceType2.PHONE;
                boolean phoneOnly = this.phoneOnly;
                ColorConstants.joinWith(this.state, deviceType, this.callback, this.target, (MutableValue) this.value, phoneOnly);
                return Unit.INSTANCE;
            default:
                // The scope is published to target first, and only then is its display target
                // written to the settings store.
                MutableValue target = this.target;
                DeviceScope deviceScope = (DeviceScope) this.value;
                target.setValue(deviceScope);
                SettingsStore settingsStore = this.state;
                Intrinsics.checkNotNullParameter(deviceScope, "value");
                settingsStore.setTarget(deviceScope.displayTarget);
                // The callback runs only for the combined TV-and-phone scope, and never when
                // phoneOnly is set.
                if (deviceScope == DeviceScope.TV_AND_PHONE && !this.phoneOnly) {
                    this.callback.run();
                }
                return Unit.INSTANCE;
        }
    }

    public DeviceSelectionAction(boolean phoneOnly, SettingsStore settingsStore, Clock callback, MutableValue target, MutableValue value) {
        this.kind = 0;
        this.phoneOnly = phoneOnly;
        this.state = settingsStore;
        this.callback = callback;
        this.target = target;
        this.value = value;
    }
}

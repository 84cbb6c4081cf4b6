package app.core;

public final class ClearStateCallback implements Function1 {
    public final iJ first;
    public final iJ fourth;
    public final iJ second;
    public final iJ third;
    public final iJ flag;
    public final SettingsStore scope;

    public ClearStateCallback(final iJ flag, final SettingsStore scope, final iJ first, final iJ second, final iJ third, final iJ fourth) {
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.scope = scope;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(final Object o) {
        // flag is cleared before selectTv runs with the chosen DeviceEntry, so any state selectTv
        // sets is not overwritten.
        final DeviceEntry tv = (DeviceEntry) o;
        this.flag.setValue(null);
        ColorConstants.selectTv(this.scope, this.first, this.second, this.third, this.fourth, tv);
        return Unit.INSTANCE;
    }
}

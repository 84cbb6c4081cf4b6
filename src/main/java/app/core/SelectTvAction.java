package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A found TV's row on the Samsung install screen, clicked: its address becomes the address to install to.
 * While an install runs (busy) the choice stays as it is.
 */
public final class SelectTvAction implements Function0 {
    public final boolean busy;
    public final DiscoveredTv device;
    public final MutableValue addressState;
    public final int kind;

    public SelectTvAction(boolean busy, DiscoveredTv device, MutableValue addressState, int kind) {
        this.busy = busy;
        this.device = device;
        this.addressState = addressState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (!busy) {
            addressState.setValue(device.host);
        }
        return Unit.INSTANCE;
    }
}

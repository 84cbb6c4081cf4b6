package app.core;

import kotlin.Unit;

/**
 * Small callbacks AppState.init hands to the pack sync. Kind 16: may the sync try a token
 * refresh (only with an account client set up). Kind 20: the synced pack data changed, so the
 * packs reload.
 */
public final class Providers implements FlagSupplier {
    public final int kind;

    public Providers(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 16:
                return SubsAccess.client != null;
            default:
                AppState.INSTANCE.onReload();
                return Unit.INSTANCE;
        }
    }
}

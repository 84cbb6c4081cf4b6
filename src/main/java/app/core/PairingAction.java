package app.core;

import com.taldelor.mobile.service.TranslationService;
import kotlin.Unit;

/**
 * The answer to a TV pairing request: kinds 0 and 2 approve it (the banner's and the dialog's
 * approve button), kinds 1 and 3 reject it. The answer goes to the second-screen manager, which
 * resolves it against the pending request.
 */
public final class PairingAction implements Clock {
    public final PairingInfo pairing;
    public final int kind;

    public PairingAction(PairingInfo pairing, int kind) {
        this.pairing = pairing;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        boolean approve = kind == 0 || kind == 2;
        TranslationService.recentLines.onPairingResult(pairing.id, approve);
        return Unit.INSTANCE;
    }
}

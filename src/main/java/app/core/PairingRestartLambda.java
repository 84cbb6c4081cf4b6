/*
 * Captures a pairing request, its changed flags and a kind. When invoked with a composer, it
 * reruns the matching pairing composable of TextLayoutUtils, so that composable can be drawn again
 * later with the same inputs.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts a pairing composable of TextLayoutUtils with the same request: kind 0 the animated
 * banner, 1 and 2 the code dialog, 3 the banner's panel.
 */
public final class PairingRestartLambda implements Function2 {
    public final PairingInfo pairing;
    public final int changed;
    public final int kind;

    public PairingRestartLambda(PairingInfo pairing, int changed, int kind) {
        this.pairing = pairing;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Bit 0 is set on the captured flags before ChangedFlags.update; for example, changed 6
        // becomes 7.
        int update = ChangedFlags.update(changed | 1);
        switch (kind) {
            case 0:
                TextLayoutUtils.AnimatedPairingBanner(pairing, (UiComposer) composer, update);
                break;
            case 1:
            case 2:
                TextLayoutUtils.PairingCodeDialog(pairing, (UiComposer) composer, update);
                break;
            // Kind 3 and every value outside 0 to 2 land here.
            default:
                TextLayoutUtils.PairingScreen(pairing, (UiComposer) composer, update);
                break;
        }
        return Unit.INSTANCE;
    }
}

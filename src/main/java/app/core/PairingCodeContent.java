/*
 * Provides three composable bodies, chosen by kind, that each take a UiComposer and a flags number
 * and return Unit. Kinds 0 and 1 draw a button whose click action is a PairingAction built from
 * the pairing info and kept in the composer's remembered slot. Any other kind draws the pairing
 * code as text.
 */
package app.core;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;
import com.targamgi.app.R;
import kotlin.Unit;

public final class PairingCodeContent implements Function2 {
    /**
     * 0 selects the primary button, 1 the outlined button, and any other value the pairing code
     * text.
     */
    public final int kind;
    public final PairingInfo pairingInfo;

    public PairingCodeContent(PairingInfo pairingInfo, int kind) {
        this.kind = kind;
        this.pairingInfo = pairingInfo;
    }

    @Override
    public final Object invoke(Object composerObj, Object flags) {
        switch (kind) {
            case 0: {
                UiComposer composer = (UiComposer) composerObj;
                // The body is skipped only when the low two bits of flags equal 2 and the composer
                // allows skipping; for example, flags 6 gives 6 & 3 = 2.
                if ((((Number) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(2097193371);
                    boolean changed = composer.changed(this.pairingInfo);
                    Object rememberedValue = composer.rememberedValue();
                    // A new action is built only when pairingInfo changed or the remembered value
                    // is the DispatcherHolder.pool marker, so recompositions with the same info
                    // reuse one PairingAction.
                    if (changed || rememberedValue == DispatcherHolder.pool) {
                        rememberedValue = new PairingAction(this.pairingInfo, 2);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endReplaceGroup(false);
                    Widgets.Button((Function0) rememberedValue, null, false, null, null, null, null, null, null, PairingButtons.primary, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                UiComposer composer = (UiComposer) composerObj;
                if ((((Number) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(2097198396);
                    boolean changed = composer.changed(this.pairingInfo);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == DispatcherHolder.pool) {
                        // Same caching as the kind 0 branch, but with action variant 3 under its
                        // own group key.
                        rememberedValue = new PairingAction(this.pairingInfo, 3);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endReplaceGroup(false);
                    Widgets.Button((Function0) rememberedValue, null, false, null, null, null, null, null, null, PairingButtons.outlined, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            default: {
                UiComposer composer = (UiComposer) composerObj;
                if ((((Number) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    int textRes = R.string.tv_pair_code;
                    Object[] formatArgs = {this.pairingInfo.pairing};
                    // Formats tv_pair_code with the pairing field as its single argument and shows
                    // the result as text.
                    TextComposable.Text(UiUtilsKt.stringResourceWithArgs(textRes, formatArgs, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

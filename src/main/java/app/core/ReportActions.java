/*
 * Renders one of eight settings toggles as a composable lambda that takes a UiComposer and an int
 * of changed flags. index picks a branch. Every branch reads the boolean in checkedState,
 * remembers a DefaultSwitchLambda built from host, checkedState and a selector equal to index + 1,
 * and passes the value and that callback to androidx.compose.material3.a.a. The branches differ
 * only in their replace-group key and selector: index 0 gives selector 1, and index 7 or any value
 * outside 0 to 6 reaches the default branch with selector 8. invoke returns Unit.INSTANCE on every
 * path.
 */
package app.core;

import app.core.DispatcherHolder;
import app.core.MutableValue;
import app.core.UiComposer;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReportActions implements Function2 {
    /**
     * Fixed at construction, so a given instance always takes the same branch of invoke.
     */
    public final int index;
    /**
     * Captured by every callback built here and checked with changedInstance on each non-skipped
     * invocation; a change makes the branch build and remember a fresh callback.
     */
    public final SettingsStore host;
    /**
     * Supplies the displayed checked value and is passed, together with host, into the callback.
     */
    public final MutableValue checkedState;

    /**
     * Parameter order differs from field order: the branch index comes last.
     */
    public ReportActions(SettingsStore settingsStore, MutableValue checkedState, int index) {
        this.index = index;
        this.host = settingsStore;
        this.checkedState = checkedState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer;
        // Every case keeps the same order: open the replace group, read or refresh the remembered
        // slot, close the group with end(false), then emit the toggle. The slot read and write
        // therefore stay inside that group.
        switch (this.index) {
            case 0:
                composer = (UiComposer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // Skip check on the changed flags. When the low two bits equal 2 and the composer
                // allows skipping, the body is skipped. For changed = 6, 6 & 3 = 2, so with
                // getSkipping() true only skipToGroupEnd runs. For changed = 1 the result is 1,
                // and the toggle is emitted again.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MutableValue state = this.checkedState;
                    // The cast unboxes directly, so checkedState must hold a non-null Boolean
                    // here.
                    boolean booleanValue = (Boolean) state.getValue();
                    // Opens the replace group whose key is unique to this branch; it wraps only
                    // the remember step.
                    composer.startReplaceGroup(-1605617703);
                    boolean changed = composer.changedInstance(this.host);
                    Object nextSlot = composer.rememberedValue();
                    // Reuses the remembered callback unless host changed or the slot still holds
                    // the DispatcherHolder.pool marker. checkedState is not compared here.
                    if (changed || nextSlot == DispatcherHolder.pool) {
                        nextSlot = new DefaultSwitchLambda(this.host, state, 1);
                        // Stores the new callback in the slot so that later invocations with the
                        // same host reuse it.
                        composer.updateRememberedValue(nextSlot);
                    }
                    Function1 onCheckedChange = (Function1) nextSlot;
                    // Closes the replace group before the toggle call, which keeps the toggle
                    // outside it.
                    composer.end(false);
                    // Passes the current value and the remembered callback; the other arguments
                    // are left as null, false or 0.
                    androidx.compose.material3.a.a(booleanValue, onCheckedChange, null, null, false, null, null, composer, 0);
                }
                break;
            // index 1 runs the same steps as index 0, with its own group key and selector 2.
            case 1:
                composer = (UiComposer) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                if ((intValue2 & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MutableValue state2 = this.checkedState;
                    boolean booleanValue2 = (Boolean) state2.getValue();
                    composer.startReplaceGroup(-1605612768);
                    boolean changed2 = composer.changedInstance(this.host);
                    Object nextSlot2 = composer.rememberedValue();
                    if (changed2 || nextSlot2 == DispatcherHolder.pool) {
                        nextSlot2 = new DefaultSwitchLambda(this.host, state2, 2);
                        composer.updateRememberedValue(nextSlot2);
                    }
                    Function1 onCheckedChange2 = (Function1) nextSlot2;
                    composer.end(false);
                    androidx.compose.material3.a.a(booleanValue2, onCheckedChange2, null, null, false, null, null, composer, 0);
                }
                break;
            // index 2 uses selector 3; the remaining cases keep this one-higher mapping from index
            // to selector.
            case 2:
                composer = (UiComposer) composerArg;
                int intValue3 = ((Number) changedArg).intValue();
                if ((intValue3 & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MutableValue state3 = this.checkedState;
                    boolean booleanValue3 = (Boolean) state3.getValue();
                    composer.startReplaceGroup(145847537);
                    boolean changed3 = composer.changedInstance(this.host);
                    Object nextSlot3 = composer.rememberedValue();
                    if (changed3 || nextSlot3 == DispatcherHolder.pool) {
                        nextSlot3 = new DefaultSwitchLambda(this.host, state3, 3);
                        composer.updateRememberedValue(nextSlot3);
                    }
                    Function1 onCheckedChange3 = (Function1) nextSlot3;
                    composer.end(false);
                    androidx.compose.material3.a.a(booleanValue3, onCheckedChange3, null, null, false, null, null, composer, 0);
                }
                break;
            // index 3 maps to selector 4 through the same remember-then-emit sequence.
            case 3:
                composer = (UiComposer) composerArg;
                int intValue4 = ((Number) changedArg).intValue();
                if ((intValue4 & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MutableValue state4 = this.checkedState;
                    boolean booleanValue4 = (Boolean) state4.getValue();
                    composer.startReplaceGroup(923809932);
                    boolean changed4 = composer.changedInstance(this.host);
                    Object nextSlot4 = composer.rememberedValue();
                    if (changed4 || nextSlot4 == DispatcherHolder.pool) {
                        nextSlot4 = new DefaultSwitchLambda(this.host, state4, 4);
                        composer.updateRememberedValue(nextSlot4);
                    }
                    Function1 onCheckedChange4 = (Function1) nextSlot4;
                    composer.end(false);
                    androidx.compose.material3.a.a(booleanValue4, onCheckedChange4, null, null, false, null, null, composer, 0);
                }
                break;
            // index 4 maps to selector 5.
            case 4:
                composer = (UiComposer) composerArg;
                int intValue5 = ((Number) changedArg).intValue();
                if ((intValue5 & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MutableValue state5 = this.checkedState;
                    boolean booleanValue5 = (Boolean) state5.getValue();
                    composer.startReplaceGroup(923815632);
                    boolean changed5 = composer.changedInstance(this.host);
                    Object nextSlot5 = composer.rememberedValue();
                    if (changed5 || nextSlot5 == DispatcherHolder.pool) {
                        nextSlot5 = new DefaultSwitchLambda(this.host, state5, 5);
                        composer.updateRememberedValue(nextSlot5);
                    }
                    Function1 onCheckedChange5 = (Function1) nextSlot5;
                    composer.end(false);
                    androidx.compose.material3.a.a(booleanValue5, onCheckedChange5, null, null, false, null, null, composer, 0);
                }
                break;
            // index 5 maps to selector 6.
            case 5:
                composer = (UiComposer) composerArg;
                int intValue6 = ((Number) changedArg).intValue();
                if ((intValue6 & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MutableValue state6 = this.checkedState;
                    boolean booleanValue6 = (Boolean) state6.getValue();
                    composer.startReplaceGroup(923821258);
                    boolean changed6 = composer.changedInstance(this.host);
                    Object nextSlot6 = composer.rememberedValue();
                    if (changed6 || nextSlot6 == DispatcherHolder.pool) {
                        nextSlot6 = new DefaultSwitchLambda(this.host, state6, 6);
                        composer.updateRememberedValue(nextSlot6);
                    }
                    Function1 onCheckedChange6 = (Function1) nextSlot6;
                    composer.end(false);
                    androidx.compose.material3.a.a(booleanValue6, onCheckedChange6, null, null, false, null, null, composer, 0);
                }
                break;
            // index 6 maps to selector 7.
            case 6:
                composer = (UiComposer) composerArg;
                int intValue7 = ((Number) changedArg).intValue();
                if ((intValue7 & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MutableValue state7 = this.checkedState;
                    boolean booleanValue7 = (Boolean) state7.getValue();
                    composer.startReplaceGroup(923826764);
                    boolean changed7 = composer.changedInstance(this.host);
                    Object nextSlot7 = composer.rememberedValue();
                    if (changed7 || nextSlot7 == DispatcherHolder.pool) {
                        nextSlot7 = new DefaultSwitchLambda(this.host, state7, 7);
                        composer.updateRememberedValue(nextSlot7);
                    }
                    Function1 onCheckedChange7 = (Function1) nextSlot7;
                    composer.end(false);
                    androidx.compose.material3.a.a(booleanValue7, onCheckedChange7, null, null, false, null, null, composer, 0);
                }
                break;
            // Catches index 7 and any out-of-range index, including negatives, and always uses
            // selector 8, so every index value reaches some branch.
            default:
                composer = (UiComposer) composerArg;
                int intValue8 = ((Number) changedArg).intValue();
                if ((intValue8 & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MutableValue state8 = this.checkedState;
                    boolean booleanValue8 = (Boolean) state8.getValue();
                    composer.startReplaceGroup(923832332);
                    boolean changed8 = composer.changedInstance(this.host);
                    Object nextSlot8 = composer.rememberedValue();
                    if (changed8 || nextSlot8 == DispatcherHolder.pool) {
                        nextSlot8 = new DefaultSwitchLambda(this.host, state8, 8);
                        composer.updateRememberedValue(nextSlot8);
                    }
                    Function1 onCheckedChange8 = (Function1) nextSlot8;
                    composer.end(false);
                    androidx.compose.material3.a.a(booleanValue8, onCheckedChange8, null, null, false, null, null, composer, 0);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}

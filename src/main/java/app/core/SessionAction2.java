/*
 * Runs one of four state updates on three mutable values, chosen by kind. Kind 0 sets loading to
 * true, normalizes the address text and sets the mode to IdleStatus.INSTANCE. Kind 1 and the
 * default set loading and addressState to false and the mode to BROWSER; kind 2 does the same but
 * sets loading to true. Kind 0 reads addressState as a String while the other kinds write a
 * Boolean into it, so each instance must be built with values that fit its kind.
 */
package app.core;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SessionAction2 implements Function0 {
    public final int kind;
    public final MutableValue loadingState;
    public final MutableValue addressState;
    public final MutableValue modeState;

    public SessionAction2(MutableValue loadingState, MutableValue addressState, MutableValue modeState, int kind) {
        this.kind = kind;
        this.loadingState = loadingState;
        this.addressState = addressState;
        this.modeState = modeState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MutableValue remember = this.loadingState;
                Boolean b = true;
                remember.setValue(b);
                MutableValue mutableState = this.addressState;

                String addr = (String) mutableState.getValue();
                // Loading is already true at this point, so a null address throws after that
                // change has been made.
                Intrinsics.checkNotNullParameter(addr, "address");
                String trimmed = StringsKt.trim(addr).toString();

                // a single trailing ":<digits>" port suffix is stripped from the address
                int colonIndex = StringUtils.lastIndexOf(trimmed, ':', 0, 6);
                // Index 0 is excluded, so ":80" stays unchanged; more than one colon, as in
                // "fe80::1", also leaves the text unchanged.
                if (colonIndex > 0) {
                    int colonCount = 0;
                    for (int i = 0; i < trimmed.length(); i++) {
                        if (trimmed.charAt(i) == ':') {
                            colonCount++;
                        }
                    }
                    if (colonCount == 1) {
                        String portStr = trimmed.substring(colonIndex + 1);
                        Intrinsics.checkNotNullExpressionValue(portStr, "substring(...)");
                        boolean isDigits = true;
                        for (int i = 0; i < portStr.length(); i++) {
                            if (!Character.isDigit(portStr.charAt(i))) {
                                isDigits = false;
                                break;
                            }
                        }
                        if (isDigits) {
                            trimmed = trimmed.substring(0, colonIndex);
                            Intrinsics.checkNotNullExpressionValue(trimmed, "substring(...)");
                        }
                    }
                }

                // The text is written back even when nothing was stripped, so the stored address
                // is always trimmed.
                mutableState.setValue(trimmed);

                IdleStatus connecting = IdleStatus.INSTANCE;
                MutableValue state = this.modeState;
                state.setValue(connecting);
                return Unit.INSTANCE;

            case 1:
                MutableValue modeState = this.modeState;

                Boolean s = false;

                this.loadingState.setValue(s);
                this.addressState.setValue(s);

                OnboardingStep disconnected = OnboardingStep.BROWSER;
                modeState.setValue(disconnected);
                return Unit.INSTANCE;

            case 2:
                MutableValue mode = this.modeState;
                Boolean loading = true;
                this.loadingState.setValue(loading);
                Boolean idle = false;
                this.addressState.setValue(idle);
                OnboardingStep state1 = OnboardingStep.BROWSER;
                mode.setValue(state1);

                return Unit.INSTANCE;

            default:
                MutableValue mutableState2 = this.modeState;
                Boolean b2 = false;
                this.loadingState.setValue(b2);
                this.addressState.setValue(b2);

                OnboardingStep disc = OnboardingStep.BROWSER;
                mutableState2.setValue(disc);
                return Unit.INSTANCE;
        }
    }
}

package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The onboarding "continue" button: closes the step's open sheets and errors (the Boolean states off, the
 * others cleared), ends the setup flow in the view model and hands on to onContinue.
 */
public final class ContinueAction implements Function0 {
    public final AppViewModel viewModel;
    public final Function0 onContinue;
    public final MutableValue[] states;
    public final int kind;

    public ContinueAction(AppViewModel viewModel, Function0 onContinue, MutableValue first, MutableValue second,
            MutableValue third, MutableValue fourth, MutableValue fifth, int kind) {
        this.viewModel = viewModel;
        this.onContinue = onContinue;
        this.states = new MutableValue[]{first, second, third, fourth, fifth};
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        for (MutableValue state : states) {
            if (state != null && state.getValue() instanceof Boolean) {
                state.setValue(Boolean.FALSE);
            } else if (state != null) {
                state.setValue(null);
            }
        }
        viewModel.finishSetup();
        if (onContinue != null) {
            onContinue.invoke();
        }
        return Unit.INSTANCE;
    }
}

/*
 * No-argument action whose kind picks one fixed write to the captured MutableValue: a true or
 * false flag, an int, an onboarding step or a platform. Kind 7 instead performs a full health
 * session reset. Every kind returns Unit.
 */
package app.core;

import kotlin.Unit;

public final class StateSetterAction implements Clock {
    public final int kind;
    /**
     * The single state that every kind writes to; each kind must be paired with a state that holds
     * the matching value type.
     */
    public final MutableValue $state;

    public StateSetterAction(MutableValue mutableValue, int i) {
        this.kind = i;
        this.$state = mutableValue;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.$state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                this.$state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                // Kinds 2 to 6 write the ints 5, 1, 2, 4 and 3 through ArrayBuilders.setInt rather
                // than setValue.
                ArrayBuilders.setInt(this.$state, 5);
                return Unit.INSTANCE;
            case 3:
                ArrayBuilders.setInt(this.$state, 1);
                return Unit.INSTANCE;
            case 4:
                ArrayBuilders.setInt(this.$state, 2);
                return Unit.INSTANCE;
            case 5:
                ArrayBuilders.setInt(this.$state, 4);
                return Unit.INSTANCE;
            case 6:
                ArrayBuilders.setInt(this.$state, 3);
                return Unit.INSTANCE;
            case 7:
                MutableValue mutableValue = this.$state;
                AppState appState = AppState.instance;
                HealthMonitor health = AppState.getHealth();
                // Reset the session under its lock, then publish the cleared state
                synchronized (health.lock) {
                    health.current = null;
                    health.history.clear();
                    health.pending = null;
                    health.host = null;
                }
                // The cleared state is published only after the lock is released.
                health.state.e(null);
                // signed in is the stored Xbox token (HealthMonitor.isLoggedIn): forget it too
                XboxLoginState.signOut();
                // The flag is set to false only after the sign-out call returns.
                mutableValue.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                this.$state.setValue(OnboardingStep.INTRO);
                return Unit.INSTANCE;
            case 9:
                this.$state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 10:
                this.$state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 11:
                this.$state.setValue(OnboardingStep.INTRO);
                return Unit.INSTANCE;
            case 12:
                this.$state.setValue(OnboardingStep.INTRO);
                return Unit.INSTANCE;
            case 13:
                this.$state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 14:
                this.$state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 15:
                this.$state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 16:
                this.$state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 17:
                this.$state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 18:
                this.$state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 19:
                // Kind 19 picks PLAYSTATION; kind 20 and any other value fall through to XBOX.
                this.$state.setValue(Platform.PLAYSTATION);
                return Unit.INSTANCE;
            default:
                this.$state.setValue(Platform.XBOX);
                return Unit.INSTANCE;
        }
    }
}

package app.core;

import app.core.ne0;

public final class StateSetterAction implements Clock {
    public final int kind;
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
                return ne0.a;
            case 1:
                this.$state.setValue(Boolean.FALSE);
                return ne0.a;
            case 2:
                ArrayBuilders.setInt(this.$state, 5);
                return ne0.a;
            case 3:
                ArrayBuilders.setInt(this.$state, 1);
                return ne0.a;
            case 4:
                ArrayBuilders.setInt(this.$state, 2);
                return ne0.a;
            case 5:
                ArrayBuilders.setInt(this.$state, 4);
                return ne0.a;
            case 6:
                ArrayBuilders.setInt(this.$state, 3);
                return ne0.a;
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
                health.state.e(null);
                mutableValue.setValue(Boolean.FALSE);
                return ne0.a;
            case 8:
                this.$state.setValue(OnboardingStep.INTRO);
                return ne0.a;
            case 9:
                this.$state.setValue(Boolean.FALSE);
                return ne0.a;
            case 10:
                this.$state.setValue(Boolean.FALSE);
                return ne0.a;
            case 11:
                this.$state.setValue(OnboardingStep.INTRO);
                return ne0.a;
            case 12:
                this.$state.setValue(OnboardingStep.INTRO);
                return ne0.a;
            case 13:
                this.$state.setValue(Boolean.TRUE);
                return ne0.a;
            case 14:
                this.$state.setValue(Boolean.TRUE);
                return ne0.a;
            case 15:
                this.$state.setValue(Boolean.FALSE);
                return ne0.a;
            case 16:
                this.$state.setValue(Boolean.TRUE);
                return ne0.a;
            case 17:
                this.$state.setValue(Boolean.TRUE);
                return ne0.a;
            case 18:
                this.$state.setValue(Boolean.TRUE);
                return ne0.a;
            case 19:
                this.$state.setValue(Platform.PLAYSTATION);
                return ne0.a;
            default:
                this.$state.setValue(Platform.XBOX);
                return ne0.a;
        }
    }
}

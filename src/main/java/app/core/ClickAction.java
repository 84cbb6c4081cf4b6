package app.core;

import kotlin.Unit;

/**
 * The app's click lambdas that only flip a remembered Boolean state, grouped by kind (like
 * StateSetterAction). Kinds 8 (open the game-profile menu), 12 (ask to clear the history) and 20
 * (open the target chooser) set the state to true; every other kind (menu dismiss 9, the icon
 * buttons of the settings bodies 4, 5, 10, 13, 14, 17, 24, 25) sets it to false, closing what it shows.
 */
public final class ClickAction implements ClickAction2 {
    public final int kind;
    public final MutableValue state;

    public ClickAction(MutableValue state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 8:
            case 12:
            case 20:
                this.state.setValue(Boolean.TRUE);
                break;
            default:
                this.state.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}

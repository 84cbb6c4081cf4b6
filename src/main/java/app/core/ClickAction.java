package app.core;

import kotlin.Unit;

/**
 * The app's click lambdas that only flip a remembered Boolean state, grouped by kind (like
 * StateSetterAction). Kinds 8 (open the game-profile menu), 12 (ask to clear the history) and 20
 * (open the target chooser) set the state to true; every other kind (menu dismiss 9, the icon
 * buttons of the settings bodies 4, 5, 10, 13, 14, 17, 24, 25) sets it to false, closing what it shows.
 * Built as ClickAction(kind, first, second) it is the app's other click-lambda group, ServerTask's kinds (0 dismiss
 * the announcement, 9 share a text, 19 update the outdated TV app ...), and hands on to it.
 */
public final class ClickAction implements ClickAction2 {
    public final int kind;
    public final MutableValue state;

    /** Set when built as ClickAction(kind, first, second): the ServerTask that runs it. */
    public final ServerTask task;

    public ClickAction(MutableValue state, int kind) {
        this.kind = kind;
        this.state = state;
        this.task = null;
    }

    public ClickAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.state = null;
        this.task = new ServerTask(kind, first, second);
    }

    @Override
    public Object invoke() {
        if (this.task != null) {
            return this.task.invoke();
        }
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

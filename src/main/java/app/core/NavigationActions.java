package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * popUpTo blocks of the app's navigate calls, picked by kind. Kind 1 (the main screen's route
 * change) pops the start destination too, as the other popUpTo(0) blocks of TextFunctionSwitch do.
 */
public final class NavigationActions implements Function1 {
    public final int kind;

    public NavigationActions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        PopUpOptions popUp = (PopUpOptions) arg;
        popUp.inclusive = true;
        return Unit.INSTANCE;
    }
}

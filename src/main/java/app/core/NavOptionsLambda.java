package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Navigation options of the startup redirects (to "xboxconsole" for kind 15, to "pair" for kind 13):
 * both clear the back stack down to and including the start destination, so Back leaves the app
 * instead of returning to the screen that redirected.
 */
public final class NavOptionsLambda implements Function1 {
    public final int kind;

    public NavOptionsLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        NavigateOptions options = (NavigateOptions) arg;
        options.popUpTo(0, popUp -> {
            ((PopUpOptions) popUp).inclusive = true;
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}

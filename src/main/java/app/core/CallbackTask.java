package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callbacks of the session's stores. Kind 28 is the stream-session store's sink (StreamSession.sink):
 * when a saved area profile is applied, its game becomes the session's picked game.
 */
public final class CallbackTask implements Function1 {
    public final int kind;

    public CallbackTask(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 28 && arg instanceof String) {
            SessionState2.selectGame((String) arg);
        }
        return Unit.INSTANCE;
    }
}

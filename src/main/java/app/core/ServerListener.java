package app.core;

import com.taldelor.mobile.service.TranslationService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Listeners of an event server: kind 1 hears a new pairing request (the PairingInfo issued) and
 * starts the approval banner; kind 2 hears the number of connected TVs and publishes it.
 */
public final class ServerListener implements Function1 {
    public final EventStreamServer server;
    public final int kind;

    public ServerListener(EventStreamServer server, int kind) {
        this.server = server;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 1:
                TranslationService.screenManager.startPairingThread(server.sessionState);
                return Unit.INSTANCE;
            case 2: {
                int count = ((Number) value).intValue();
                MutableState state = AppStateHolder.mutableState;
                while (true) {
                    Object current = state.getValue();
                    LiveStatus next = LiveStatus.copy((LiveStatus) current, null, false, null, false, null, false, count, null, null, null, null, null, null, null, null, null, 0L, null, false, 0, 0, null, false, null, null, null, false, 0, 0, ~256, 1);
                    if (state.compareAndSet(current, next)) {
                        return Unit.INSTANCE;
                    }
                }
            }
            default:
                throw new IllegalStateException("ServerListener kind " + kind);
        }
    }
}

package app.core;

import com.taldelor.mobile.service.TranslationService;

import kotlin.jvm.functions.Function1;

/**
 * The live status after a connection phase change: the phase's description, streaming while
 * connected, and whether reconnecting gave up. notLiveSince marks when the stream stopped.
 */
public final class PhaseStatusUpdate implements Function1 {
    public final ConnectionPhase phase;
    public final TranslationService service;
    public final boolean gaveUp;

    public PhaseStatusUpdate(ConnectionPhase phase, TranslationService service, boolean gaveUp) {
        this.phase = phase;
        this.service = service;
        this.gaveUp = gaveUp;
    }

    @Override
    public Object invoke(Object object) {
        LiveStatus status = (LiveStatus) object;
        boolean streaming = phase instanceof SessionConnected;
        Long notLiveSince = streaming ? null : (status.notLiveSince != null ? status.notLiveSince : Long.valueOf(System.currentTimeMillis()));
        String description = service.describePhase(phase);
        // phase (bit 4), streaming (5), notLiveSince (6) and gaveUp (7) are replaced.
        return LiveStatus.copy$default(status, null, false, description, streaming, notLiveSince, gaveUp, 0, null, null, null, null, null, null, null, null, null, 0L, null, false, 0, 0, null, false, null, null, null, false, 0, 0, ~(16 | 32 | 64 | 128), 1);
    }
}

package app.core;

import java.util.List;
import java.util.Set;

/**
 * Why a remote-play session to the console stopped or could not start. SessionEventForwarder
 * maps the native quit codes onto these; BackgroundTask refines OTHER from the native session
 * error lines, using REGISTRATION_INVALID_CODES and NETWORK_MARKERS.
 */
public enum ConnectionKind {
    OTHER,
    STOPPED,
    IN_USE,
    REFUSED,
    NETWORK,
    NOT_FOUND,
    CONSOLE_ASLEEP,
    CONSOLE_RP_CRASHED,
    CONSOLE_CLOSED,
    REGISTRATION_INVALID,
    REJECTED,
    LOGIN_PASSCODE,
    LOGIN_PASSCODE_INCORRECT;

    /**
     * Application reason codes that the console reports when the registration no longer holds
     * (chiaki's RP_APPLICATION_REASON_REGIST_FAILED and _INVALID_PSN_ID).
     */
    public static final Set<Long> REGISTRATION_INVALID_CODES = Set.of(0x80108b09L, 0x80108b02L);

    /** Parts of a native session error line that mean the network failed. */
    public static final List<String> NETWORK_MARKERS = List.of(
            "timed out", "Timeout", "Network", "network", "Connection refused", "Connection reset", "unreachable");

    public static final Companion a = new Companion();

    /** The companion object the callers touch before mapping a code. */
    public static final class Companion {
        Companion() {
        }
    }
}

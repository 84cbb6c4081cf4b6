package app.core;

import java.util.Objects;

/** The pairing code now on offer to a TV (null: none), for the approve/reject banner. */
public final class PairingStateEvent {
    public final PairingInfo pairing;
    public final int flags;

    public PairingStateEvent(PairingInfo pairing, int flags) {
        this.pairing = pairing;
        this.flags = flags;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PairingStateEvent && Objects.equals(pairing, ((PairingStateEvent) other).pairing) && flags == ((PairingStateEvent) other).flags;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(pairing) * 31 + flags;
    }

    @Override
    public String toString() {
        return "PairingState(pairing=" + pairing + ")";
    }
}

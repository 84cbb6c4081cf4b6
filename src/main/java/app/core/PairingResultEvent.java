package app.core;

import java.util.Objects;

/**
 * The user's answer to a TV pairing request: approved or rejected, whether it still applied to
 * the pending request, and the code on offer afterwards (null: none).
 */
public final class PairingResultEvent {
    public final PairingInfo pairing;
    public final boolean approved;
    public final boolean applied;

    public PairingResultEvent(PairingInfo pairing, boolean approved, boolean applied) {
        this.pairing = pairing;
        this.approved = approved;
        this.applied = applied;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PairingResultEvent)) {
            return false;
        }
        PairingResultEvent that = (PairingResultEvent) other;
        return Objects.equals(pairing, that.pairing) && approved == that.approved && applied == that.applied;
    }

    @Override
    public int hashCode() {
        return Objects.hash(pairing, approved, applied);
    }

    @Override
    public String toString() {
        return "PairingResult(pairing=" + pairing + ", approved=" + approved + ", applied=" + applied + ")";
    }
}

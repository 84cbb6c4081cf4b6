/*
 * A value status carrying the phone's network and the TV's other network. Two instances are equal
 * when both strings match, nulls included, and they hash the same way, so the state can be
 * compared or deduplicated.
 */
package app.core;

import java.util.Objects;

/** Developer-mode status: the phone and the TV sit on different networks. */
public final class SubnetMismatch implements HostAddress {
    public final String network;
    public final String otherNetwork;

    public SubnetMismatch(String network, String otherNetwork) {
        this.network = network;
        this.otherNetwork = otherNetwork;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubnetMismatch)) {
            return false;
        }
        SubnetMismatch that = (SubnetMismatch) other;
        // Objects.equals lets either network be null without throwing; two null fields still count
        // as a match.
        return Objects.equals(network, that.network) && Objects.equals(otherNetwork, that.otherNetwork);
    }

    @Override
    public int hashCode() {
        return Objects.hash(network, otherNetwork);
    }

    @Override
    public String toString() {
        return "OtherNetwork(network=" + network + ", otherNetwork=" + otherNetwork + ")";
    }
}

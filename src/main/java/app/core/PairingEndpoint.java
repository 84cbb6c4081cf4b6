package app.core;

/** Where and how to pair with an Android TV over ADB wireless debugging: pairing port and code. */
public final class PairingEndpoint {
    public final int port;
    public final String pairingCode;

    public PairingEndpoint(int port, String pairingCode) {
        this.port = port;
        this.pairingCode = pairingCode;
    }

    @Override
    public String toString() {
        return "PairingEndpoint(port=" + port + ")";
    }
}

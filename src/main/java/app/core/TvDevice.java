package app.core;

/** A TV the app talks to: its brand, address, port and the pairing token it handed out. */
public class TvDevice {
    public DeviceType brand;
    public String host;
    public String address;
    public int port;
    public String token;
    public String name;

    protected TvDevice() {
    }

    public TvDevice(DeviceType brand, String host, int port, String token, String name) {
        this.brand = brand;
        this.host = host;
        this.address = host;
        this.port = port;
        this.token = token;
        this.name = name;
    }

    @Override
    public String toString() {
        return "TvDevice(" + brand + ", " + host + ":" + port + ")";
    }
}

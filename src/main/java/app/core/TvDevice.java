package app.core;

/** A TV the app talks to: the saved TV app's brand, address and port, and the pairing token it handed out. */
public class TvDevice extends LanguageInfo {
    public String token;
    public String name;

    protected TvDevice() {
        super(null, null, 0, null);
    }

    public TvDevice(DeviceType brand, String host, int port, String token, String name) {
        super(brand, host, port, null);
        this.token = token;
        this.name = name;
    }

    @Override
    public String toString() {
        return "TvDevice(" + brand + ", " + host + ":" + port + ")";
    }
}

package app.core;

/** One SDB (Samsung's ADB dialect) packet: command word, two arguments and the payload. */
public final class SdbPacket {
    public final int command;
    public final int arg0;
    public final int arg1;
    public final byte[] data;

    // The last argument is unused.
    public SdbPacket(int command, int arg0, byte[] data, int arg1, int unused) {
        this.command = command;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.data = data;
    }
}

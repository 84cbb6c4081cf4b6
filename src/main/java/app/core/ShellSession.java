package app.core;

import java.io.IOException;

/** Runs one sdb shell command ("0 vd_appinstall ...") and gives its output. */
public final class ShellSession {
    public final SdbConnection sdb;

    public ShellSession(SdbConnection sdb) {
        this.sdb = sdb;
    }

    public String command(String command) throws IOException {
        String out = sdb.runShell(command);
        if (out == null) {
            throw new IOException("sdb: " + command);
        }
        return out;
    }
}
